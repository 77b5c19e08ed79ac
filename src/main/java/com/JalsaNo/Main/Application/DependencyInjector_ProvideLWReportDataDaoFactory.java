/*
 * Produces an LWReportDataDao from the PttNewDatabase in dbProvider by calling
 * DependencyInjector.INSTANCE.provideLWReportDataDao. It has the same shape as the LWReportDao
 * factory beside it.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.dao.LWReportDataDao;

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
public final class DependencyInjector_ProvideLWReportDataDaoFactory implements Factory<LWReportDataDao> {
  // The only dependency. It is read on each get() and never at construction.
  private final Provider<PttNewDatabase> dbProvider;

  public DependencyInjector_ProvideLWReportDataDaoFactory(Provider<PttNewDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LWReportDataDao get() {
    return provideLWReportDataDao(dbProvider.get());
  }

  // Does not check dbProvider for null, so a null provider fails only when get() calls it.
  public static DependencyInjector_ProvideLWReportDataDaoFactory create(
      Provider<PttNewDatabase> dbProvider) {
    return new DependencyInjector_ProvideLWReportDataDaoFactory(dbProvider);
  }

  // Throws NullPointerException if the module returns a null DAO.
  public static LWReportDataDao provideLWReportDataDao(PttNewDatabase db) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideLWReportDataDao(db));
  }
}
