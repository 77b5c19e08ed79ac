/*
 * Produces LWReportRepository instances for Dagger from seven providers: two report DAOs specific
 * to this repository, the shared ReportDao and MissionDao, the Application, SharedPreferences and
 * a TimerTTClient. The constructor and create only keep the providers. Each get() resolves all
 * seven in field order and passes them by position to newInstance, which calls the repository
 * constructor with the same order.
 */
package com.JalsaNo.Repository.report;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.DB.ptt_new.dao.LWReportDao;
import com.JalsaNo.DB.ptt_new.dao.LWReportDataDao;
import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata only; get() itself returns a fresh repository each time and keeps no reference to
 * it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LWReportRepository_Factory implements Factory<LWReportRepository> {
  /**
   * lwReportDaoProvider and lwDataDaoProvider hold different DAO types, LWReportDao and
   * LWReportDataDao, and fill the first two constructor slots in that order.
   */
  private final Provider<LWReportDao> lwReportDaoProvider;

  private final Provider<LWReportDataDao> lwDataDaoProvider;

  private final Provider<ReportDao> reportDaoProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  /**
   * Stores the seven providers without resolving them, so constructing the factory has no effect
   * on storage or time sources.
   */
  public LWReportRepository_Factory(Provider<LWReportDao> lwReportDaoProvider,
      Provider<LWReportDataDao> lwDataDaoProvider, Provider<ReportDao> reportDaoProvider,
      Provider<MissionDao> missionDaoProvider, Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    this.lwReportDaoProvider = lwReportDaoProvider;
    this.lwDataDaoProvider = lwDataDaoProvider;
    this.reportDaoProvider = reportDaoProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timerTTClientProvider = timerTTClientProvider;
  }

  /**
   * Each call resolves every provider once and returns a new repository. For example, three calls
   * yield three repositories and 21 provider lookups.
   */
  @Override
  public LWReportRepository get() {
    // Arguments are evaluated left to right, so the LWReportDao provider is queried first and the
    // TimerTTClient provider last.
    return newInstance(lwReportDaoProvider.get(), lwDataDaoProvider.get(), reportDaoProvider.get(), missionDaoProvider.get(), applicationProvider.get(), sharedPreferencesProvider.get(), timerTTClientProvider.get());
  }

  public static LWReportRepository_Factory create(Provider<LWReportDao> lwReportDaoProvider,
      Provider<LWReportDataDao> lwDataDaoProvider, Provider<ReportDao> reportDaoProvider,
      Provider<MissionDao> missionDaoProvider, Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    return new LWReportRepository_Factory(lwReportDaoProvider, lwDataDaoProvider, reportDaoProvider, missionDaoProvider, applicationProvider, sharedPreferencesProvider, timerTTClientProvider);
  }

  /**
   * Builds the repository directly from resolved values, passing them unchanged and in the same
   * positions to the LWReportRepository constructor. The parameter order must match both get() and
   * that constructor.
   */
  public static LWReportRepository newInstance(LWReportDao lwReportDao, LWReportDataDao lwDataDao,
      ReportDao reportDao, MissionDao missionDao, Application application,
      SharedPreferences sharedPreferences, TimerTTClient timerTTClient) {
    return new LWReportRepository(lwReportDao, lwDataDao, reportDao, missionDao, application, sharedPreferences, timerTTClient);
  }
}
