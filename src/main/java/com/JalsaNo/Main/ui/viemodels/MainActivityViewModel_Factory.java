/*
 * Assembles MainActivityViewModel for Dagger from eight providers: the shift and mission
 * repositories, their DAOs, the event-sync DAO, the TimerTTClient, SharedPreferences and the
 * Application. The constructor only stores the providers. get asks each for a value on every call
 * and passes all eight to newInstance, which feeds them to the ViewModel constructor. The
 * parameter lists of the constructor, create, newInstance and the ViewModel must stay aligned, so
 * adding or reordering a dependency means editing all four together.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.DB.ptt_new.dao.EventSyncDao;
import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.ShiftDao;
import com.JalsaNo.Repository.mission.MissionRepository;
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
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * ShiftRepository and ShiftDao are injected separately, so the ViewModel receives both the
   * repository and direct DAO access for shifts; the same holds for missions.
   */
  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  /**
   * EventSyncDao has no repository counterpart here; the ViewModel gets the DAO directly.
   */
  private final Provider<EventSyncDao> eventSyncDaoProvider;

  private final Provider<ShiftDao> shiftDaoProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<MissionRepository> missionRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Application is asked last, matching its last place in the ViewModel constructor.
   */
  private final Provider<Application> applicationProvider;

  public MainActivityViewModel_Factory(Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<EventSyncDao> eventSyncDaoProvider, Provider<ShiftDao> shiftDaoProvider,
      Provider<MissionDao> missionDaoProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider) {
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.eventSyncDaoProvider = eventSyncDaoProvider;
    this.shiftDaoProvider = shiftDaoProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Eight provider lookups happen per call, and each call produces a fresh ViewModel; the
    // dependencies' own lifetimes are decided by their bindings.
    return newInstance(shiftRepositoryProvider.get(), timerTTClientProvider.get(), eventSyncDaoProvider.get(), shiftDaoProvider.get(), missionDaoProvider.get(), missionRepositoryProvider.get(), sharedPreferencesProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that mirrors the public constructor.
   */
  public static MainActivityViewModel_Factory create(
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<EventSyncDao> eventSyncDaoProvider, Provider<ShiftDao> shiftDaoProvider,
      Provider<MissionDao> missionDaoProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider) {
    return new MainActivityViewModel_Factory(shiftRepositoryProvider, timerTTClientProvider, eventSyncDaoProvider, shiftDaoProvider, missionDaoProvider, missionRepositoryProvider, sharedPreferencesProvider, applicationProvider);
  }

  /**
   * Direct construction without providers, in the same argument order as get.
   */
  public static MainActivityViewModel newInstance(ShiftRepository shiftRepository,
      TimerTTClient timerTTClient, EventSyncDao eventSyncDao, ShiftDao shiftDao,
      MissionDao missionDao, MissionRepository missionRepository,
      SharedPreferences sharedPreferences, Application application) {
    return new MainActivityViewModel(shiftRepository, timerTTClient, eventSyncDao, shiftDao, missionDao, missionRepository, sharedPreferences, application);
  }
}
