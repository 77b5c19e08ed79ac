/*
 * Gets an LWReportDao from the PttNewDatabase given by dbProvider, through
 * DependencyInjector.INSTANCE.provideLWReportDao.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.dao.LWReportDao;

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
public final class DependencyInjector_ProvideLWReportDaoFactory implements Factory<LWReportDao> {
  // Kept as a provider so the database is resolved only when get() runs, not when the factory is
  // created.
  private final Provider<PttNewDatabase> dbProvider;

  public DependencyInjector_ProvideLWReportDaoFactory(Provider<PttNewDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  // Every call reads dbProvider and calls the module again. Whether one DAO is reused depends on
  // scoping outside this class.
  @Override
  public LWReportDao get() {
    return provideLWReportDao(dbProvider.get());
  }

  public static DependencyInjector_ProvideLWReportDaoFactory create(
      Provider<PttNewDatabase> dbProvider) {
    return new DependencyInjector_ProvideLWReportDaoFactory(dbProvider);
  }

  // Throws NullPointerException if the module returns a null DAO.
  public static LWReportDao provideLWReportDao(PttNewDatabase db) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideLWReportDao(db));
  }
}
