/*
 * Supplies TimeSheetRepository instances for Dagger from providers of the Application, a
 * MissionDao and a ReportDao. get() resolves the three in that order, and newInstance() calls the
 * repository constructor with them.
 */
package com.JalsaNo.Repository.timesheet;

import android.app.Application;

import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only metadata here, and each get() call returns a new
 * TimeSheetRepository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimeSheetRepository_Factory implements Factory<TimeSheetRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<ReportDao> reportDaoProvider;

  public TimeSheetRepository_Factory(Provider<Application> applicationProvider,
      Provider<MissionDao> missionDaoProvider, Provider<ReportDao> reportDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.reportDaoProvider = reportDaoProvider;
  }

  @Override
  public TimeSheetRepository get() {
    return newInstance(applicationProvider.get(), missionDaoProvider.get(), reportDaoProvider.get());
  }

  public static TimeSheetRepository_Factory create(
      Provider<Application> applicationProvider, Provider<MissionDao> missionDaoProvider,
      Provider<ReportDao> reportDaoProvider) {
    return new TimeSheetRepository_Factory(applicationProvider, missionDaoProvider, reportDaoProvider);
  }

  /**
   * Being static, this lets the three dependencies be passed in directly without going through the
   * providers. Its parameter order must follow the TimeSheetRepository constructor.
   */
  public static TimeSheetRepository newInstance(Application application, MissionDao missionDao,
      ReportDao reportDao) {
    return new TimeSheetRepository(application, missionDao, reportDao);
  }
}
