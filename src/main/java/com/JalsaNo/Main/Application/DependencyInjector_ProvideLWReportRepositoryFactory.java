/*
 * Builds an LWReportRepository for the Dagger graph from seven dependencies: four DAOs, the
 * Application, SharedPreferences and a TimerTTClient. get() pulls each dependency from its
 * provider and passes the results to the static provideLWReportRepository. That method forwards to
 * DependencyInjector.INSTANCE.provideLWReportRepository and throws if the module returns null. The
 * constructor and create() wire the same providers in the same order, and the factory keeps no
 * other state.
 */
package com.JalsaNo.Main.Application;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.DB.ptt_new.dao.LWReportDao;
import com.JalsaNo.DB.ptt_new.dao.LWReportDataDao;
import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.Repository.report.LWReportRepository;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata, and this class caches nothing. Every get()
 * call runs the module method again, so single-instance behaviour has to come from whatever holds
 * this factory.
 */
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
public final class DependencyInjector_ProvideLWReportRepositoryFactory implements Factory<LWReportRepository> {
  // The providers are stored unresolved, so building the factory never obtains a DAO, the
  // preferences or the time client; that happens only inside get().
  private final Provider<LWReportDao> lwReportDaoProvider;

  private final Provider<LWReportDataDao> lwDataDaoProvider;

  private final Provider<ReportDao> reportDaoProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  public DependencyInjector_ProvideLWReportRepositoryFactory(
      Provider<LWReportDao> lwReportDaoProvider, Provider<LWReportDataDao> lwDataDaoProvider,
      Provider<ReportDao> reportDaoProvider, Provider<MissionDao> missionDaoProvider,
      Provider<Application> applicationProvider,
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

  // Java evaluates the arguments left to right, so the providers are queried in parameter order,
  // lwReportDaoProvider first and timerTTClientProvider last. If any of them throws, the later
  // providers and the module method are not reached.
  @Override
  public LWReportRepository get() {
    return provideLWReportRepository(lwReportDaoProvider.get(), lwDataDaoProvider.get(), reportDaoProvider.get(), missionDaoProvider.get(), applicationProvider.get(), sharedPreferencesProvider.get(), timerTTClientProvider.get());
  }

  public static DependencyInjector_ProvideLWReportRepositoryFactory create(
      Provider<LWReportDao> lwReportDaoProvider, Provider<LWReportDataDao> lwDataDaoProvider,
      Provider<ReportDao> reportDaoProvider, Provider<MissionDao> missionDaoProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    return new DependencyInjector_ProvideLWReportRepositoryFactory(lwReportDaoProvider, lwDataDaoProvider, reportDaoProvider, missionDaoProvider, applicationProvider, sharedPreferencesProvider, timerTTClientProvider);
  }

  // This static route takes dependencies that are already resolved. checkNotNullFromProvides turns
  // a null from the module into a NullPointerException here, so callers never receive a null
  // repository.
  public static LWReportRepository provideLWReportRepository(LWReportDao lwReportDao,
      LWReportDataDao lwDataDao, ReportDao reportDao, MissionDao missionDao,
      Application application, SharedPreferences sharedPreferences, TimerTTClient timerTTClient) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideLWReportRepository(lwReportDao, lwDataDao, reportDao, missionDao, application, sharedPreferences, timerTTClient));
  }
}
