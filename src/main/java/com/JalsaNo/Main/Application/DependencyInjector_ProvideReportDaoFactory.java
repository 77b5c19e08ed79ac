/*
 * Supplies the ReportDao binding: get() takes a PttNewDatabase from dbProvider and hands it to
 * DependencyInjector.INSTANCE.provideReportDao, throwing if the DAO is null.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DependencyInjector_ProvideReportDaoFactory implements Factory<ReportDao> {
  // The provider is resolved only inside get(), once per call; the factory never holds the
  // database itself.
  private final Provider<PttNewDatabase> dbProvider;

  public DependencyInjector_ProvideReportDaoFactory(Provider<PttNewDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ReportDao get() {
    return provideReportDao(dbProvider.get());
  }

  public static DependencyInjector_ProvideReportDaoFactory create(
      Provider<PttNewDatabase> dbProvider) {
    return new DependencyInjector_ProvideReportDaoFactory(dbProvider);
  }

  // This static path is usable with a database already at hand. The null check raises the failure
  // here instead of at the first query through a null DAO.
  public static ReportDao provideReportDao(PttNewDatabase db) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideReportDao(db));
  }
}
