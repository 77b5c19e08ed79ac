/*
 * Produces a TimeSheetRepository from three inputs: the Application, a MissionDao and a ReportDao.
 * Each get() resolves the three providers in that order and passes the values to
 * DependencyInjector.INSTANCE.provideTimeSheetRepository. Unlike the report and shift
 * repositories, this one needs no SharedPreferences, time client or network client, so only these
 * three bindings must exist for it to be built.
 */
package com.JalsaNo.Main.Application;

import android.app.Application;

import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.Repository.timesheet.TimeSheetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DependencyInjector_ProvideTimeSheetRepositoryFactory implements Factory<TimeSheetRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<ReportDao> reportDaoProvider;

  public DependencyInjector_ProvideTimeSheetRepositoryFactory(
      Provider<Application> applicationProvider, Provider<MissionDao> missionDaoProvider,
      Provider<ReportDao> reportDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.reportDaoProvider = reportDaoProvider;
  }

  /**
   * Builds a new repository on each call, since the factory keeps no result; repeated calls create
   * separate instances unless something outside caches the first one.
   */
  @Override
  public TimeSheetRepository get() {
    return provideTimeSheetRepository(applicationProvider.get(), missionDaoProvider.get(), reportDaoProvider.get());
  }

  public static DependencyInjector_ProvideTimeSheetRepositoryFactory create(
      Provider<Application> applicationProvider, Provider<MissionDao> missionDaoProvider,
      Provider<ReportDao> reportDaoProvider) {
    return new DependencyInjector_ProvideTimeSheetRepositoryFactory(applicationProvider, missionDaoProvider, reportDaoProvider);
  }

  /**
   * Also callable directly with ready values. The null check makes a null from the module method
   * throw a NullPointerException rather than return.
   */
  public static TimeSheetRepository provideTimeSheetRepository(Application application,
      MissionDao missionDao, ReportDao reportDao) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideTimeSheetRepository(application, missionDao, reportDao));
  }
}
