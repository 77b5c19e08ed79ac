/*
 * Factory for CalendarRepository, which needs only the Application, a MissionDao and a ReportDao.
 * Unlike the attachment, break-time and checklist factories, it takes no SharedPreferences or
 * TimerTTClient. Its dependencies are resolved from Providers at each get().
 */
package com.JalsaNo.Repository.calendar;

import android.app.Application;

import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata only. This class does not cache, and get() still
 * constructs each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CalendarRepository_Factory implements Factory<CalendarRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<ReportDao> reportDaoProvider;

  public CalendarRepository_Factory(Provider<Application> applicationProvider,
      Provider<MissionDao> missionDaoProvider, Provider<ReportDao> reportDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.reportDaoProvider = reportDaoProvider;
  }

  @Override
  public CalendarRepository get() {
    // All three Providers are queried on every call, in the order Application, MissionDao,
    // ReportDao, which matches newInstance().
    return newInstance(applicationProvider.get(), missionDaoProvider.get(), reportDaoProvider.get());
  }

  public static CalendarRepository_Factory create(Provider<Application> applicationProvider,
      Provider<MissionDao> missionDaoProvider, Provider<ReportDao> reportDaoProvider) {
    return new CalendarRepository_Factory(applicationProvider, missionDaoProvider, reportDaoProvider);
  }

  /**
   * Passes the three values straight to the CalendarRepository constructor without any checks.
   */
  public static CalendarRepository newInstance(Application application, MissionDao missionDao,
      ReportDao reportDao) {
    return new CalendarRepository(application, missionDao, reportDao);
  }
}
