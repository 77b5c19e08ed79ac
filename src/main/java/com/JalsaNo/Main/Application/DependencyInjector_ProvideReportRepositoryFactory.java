/*
 * Builds a ReportRepository from eight dependencies and hands the work to DependencyInjector's
 * provideReportRepository. The constructor and create only store the providers, so nothing is
 * resolved when the factory is made. Each get() asks every provider for its value in a fixed order
 * and passes the results to the static provideReportRepository. That static method can also be
 * called directly by code that already holds the dependencies, and it refuses a null result from
 * the module method.
 */
package com.JalsaNo.Main.Application;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.dao.DataDao;
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao;
import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.Repository.report.ReportRepository;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DependencyInjector_ProvideReportRepositoryFactory implements Factory<ReportRepository> {
  /**
   * Each field is a provider rather than a value, so a dependency is fetched again on every get(),
   * and that dependency's own scoping decides whether the same instance comes back.
   */
  private final Provider<ReportDao> reportDaoProvider;

  private final Provider<DataDao> dataDaoProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<EventSyncDao> eventSyncDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<PttNewDatabase> pttNewDatabaseProvider;

  public DependencyInjector_ProvideReportRepositoryFactory(Provider<ReportDao> reportDaoProvider,
      Provider<DataDao> dataDaoProvider, Provider<MissionDao> missionDaoProvider,
      Provider<Application> applicationProvider, Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<PttNewDatabase> pttNewDatabaseProvider) {
    this.reportDaoProvider = reportDaoProvider;
    this.dataDaoProvider = dataDaoProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.applicationProvider = applicationProvider;
    this.eventSyncDaoProvider = eventSyncDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.pttNewDatabaseProvider = pttNewDatabaseProvider;
  }

  /**
   * Nothing is cached here: every call resolves all eight providers and runs the module method
   * again, so any single-instance behaviour has to come from whatever wraps this factory.
   */
  @Override
  public ReportRepository get() {
    // The argument order must follow provideReportRepository's parameter list. All eight types
    // differ, so passing them in the wrong order fails to compile instead of silently mixing
    // dependencies.
    return provideReportRepository(reportDaoProvider.get(), dataDaoProvider.get(), missionDaoProvider.get(), applicationProvider.get(), eventSyncDaoProvider.get(), sharedPreferencesProvider.get(), timerTTClientProvider.get(), pttNewDatabaseProvider.get());
  }

  public static DependencyInjector_ProvideReportRepositoryFactory create(
      Provider<ReportDao> reportDaoProvider, Provider<DataDao> dataDaoProvider,
      Provider<MissionDao> missionDaoProvider, Provider<Application> applicationProvider,
      Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<PttNewDatabase> pttNewDatabaseProvider) {
    return new DependencyInjector_ProvideReportRepositoryFactory(reportDaoProvider, dataDaoProvider, missionDaoProvider, applicationProvider, eventSyncDaoProvider, sharedPreferencesProvider, timerTTClientProvider, pttNewDatabaseProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if DependencyInjector.INSTANCE returns
   * null, so a missing repository stops at this point and never reaches an injection site.
   */
  public static ReportRepository provideReportRepository(ReportDao reportDao, DataDao dataDao,
      MissionDao missionDao, Application application, EventSyncDao eventSyncDao,
      SharedPreferences sharedPreferences, TimerTTClient timerTTClient,
      PttNewDatabase pttNewDatabase) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideReportRepository(reportDao, dataDao, missionDao, application, eventSyncDao, sharedPreferences, timerTTClient, pttNewDatabase));
  }
}
