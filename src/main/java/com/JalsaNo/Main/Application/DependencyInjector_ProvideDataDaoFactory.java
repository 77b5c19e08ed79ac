/*
 * Turns a PttNewDatabase into its DataDao by calling DependencyInjector.INSTANCE.provideDataDao.
 * The database comes from dbProvider each time get() runs.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.dao.DataDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DependencyInjector_ProvideDataDaoFactory implements Factory<DataDao> {
  private final Provider<PttNewDatabase> dbProvider;

  public DependencyInjector_ProvideDataDaoFactory(Provider<PttNewDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  // The database is requested from dbProvider on every call. Whether all DAOs share one database
  // therefore depends on how that provider is scoped, not on this class.
  @Override
  public DataDao get() {
    return provideDataDao(dbProvider.get());
  }

  public static DependencyInjector_ProvideDataDaoFactory create(
      Provider<PttNewDatabase> dbProvider) {
    return new DependencyInjector_ProvideDataDaoFactory(dbProvider);
  }

  // A null DAO from the module becomes a NullPointerException.
  public static DataDao provideDataDao(PttNewDatabase db) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideDataDao(db));
  }
}
