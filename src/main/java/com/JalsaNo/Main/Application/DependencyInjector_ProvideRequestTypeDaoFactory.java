/*
 * Yields a RequestTypeDao by fetching the PttNewDatabase from its provider each time get() runs
 * and delegating to DependencyInjector.INSTANCE.provideRequestTypeDao. The provider is only read
 * inside get(), not in the constructor, so creating the factory does not open or touch the
 * database.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.dao.RequestTypeDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DependencyInjector_ProvideRequestTypeDaoFactory implements Factory<RequestTypeDao> {
  private final Provider<PttNewDatabase> dbProvider;

  public DependencyInjector_ProvideRequestTypeDaoFactory(Provider<PttNewDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RequestTypeDao get() {
    return provideRequestTypeDao(dbProvider.get());
  }

  public static DependencyInjector_ProvideRequestTypeDaoFactory create(
      Provider<PttNewDatabase> dbProvider) {
    return new DependencyInjector_ProvideRequestTypeDaoFactory(dbProvider);
  }

  /**
   * Shared by get() and by direct callers; checkNotNullFromProvides throws a NullPointerException
   * if the module method hands back null.
   */
  public static RequestTypeDao provideRequestTypeDao(PttNewDatabase db) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideRequestTypeDao(db));
  }
}
