/*
 * Creates MissionListViewModel instances for Dagger from six providers, one of which supplies
 * SharedPreferences. The constructor stores the providers without calling them. get() resolves
 * each provider and forwards the results to newInstance, which invokes the ViewModel constructor.
 * Whether a resolved value is shared across calls depends on how its provider is bound.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.Repository.mission.MissionRepository;
import com.JalsaNo.Repository.report.ReportRepository;
import com.JalsaNo.Repository.shift.ShiftRepository;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MissionListViewModel_Factory implements Factory<MissionListViewModel> {
  /**
   * The field order, with the shift repository first, matches the constructor and the newInstance
   * parameters, not the order used by the other ViewModel factories.
   */
  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<MissionRepository> missionRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> applicationProvider;

  /**
   * No two parameters share a type, so reordering the arguments would not compile rather than
   * silently swap dependencies.
   */
  public MissionListViewModel_Factory(Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider) {
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MissionListViewModel get() {
    // All six providers are resolved on every call. A provider that builds new objects therefore
    // gives each ViewModel its own copies.
    return newInstance(shiftRepositoryProvider.get(), missionRepositoryProvider.get(), reportRepositoryProvider.get(), timerTTClientProvider.get(), sharedPreferencesProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation point with no caching; each call returns a distinct factory wrapping the given
   * providers.
   */
  public static MissionListViewModel_Factory create(
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider) {
    return new MissionListViewModel_Factory(shiftRepositoryProvider, missionRepositoryProvider, reportRepositoryProvider, timerTTClientProvider, sharedPreferencesProvider, applicationProvider);
  }

  /**
   * Builds the ViewModel directly from already resolved dependencies, bypassing the providers; the
   * arguments pass straight through to the MissionListViewModel constructor in the same order.
   */
  public static MissionListViewModel newInstance(ShiftRepository shiftRepository,
      MissionRepository missionRepository, ReportRepository reportRepository,
      TimerTTClient timerTTClient, SharedPreferences sharedPreferences,
      Application application) {
    return new MissionListViewModel(shiftRepository, missionRepository, reportRepository, timerTTClient, sharedPreferences, application);
  }
}
