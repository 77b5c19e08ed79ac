/*
 * Produces a RequestDataDao on each get() by resolving the PttNewDatabase provider and passing the
 * database to DependencyInjector.INSTANCE.provideRequestDataDao. The factory stores only the
 * provider and keeps no DAO of its own. A null result fails immediately through
 * checkNotNullFromProvides.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.dao.RequestDataDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DependencyInjector_ProvideRequestDataDaoFactory implements Factory<RequestDataDao> {
  private final Provider<PttNewDatabase> dbProvider;

  public DependencyInjector_ProvideRequestDataDaoFactory(Provider<PttNewDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RequestDataDao get() {
    return provideRequestDataDao(dbProvider.get());
  }

  public static DependencyInjector_ProvideRequestDataDaoFactory create(
      Provider<PttNewDatabase> dbProvider) {
    return new DependencyInjector_ProvideRequestDataDaoFactory(dbProvider);
  }

  /**
   * Usable without a factory instance when a database is already at hand; like get(), it throws
   * rather than return a null DAO.
   */
  public static RequestDataDao provideRequestDataDao(PttNewDatabase db) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideRequestDataDao(db));
  }
}
