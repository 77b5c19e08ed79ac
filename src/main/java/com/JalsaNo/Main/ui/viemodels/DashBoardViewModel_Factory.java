/*
 * Constructs DashBoardViewModel objects from seven Providers. They cover the shift, mission,
 * checklist and break-time repositories, a TimerTTClient, SharedPreferences and the Application.
 * create() and the public constructor both just store the Providers. get() reads each Provider and
 * passes the seven values to newInstance, which calls the view model constructor. No instance is
 * cached, so every get() gives a fresh view model with freshly read dependencies.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.Repository.breaktime.BreakTimeRepository;
import com.JalsaNo.Repository.checklist.ChecklistRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashBoardViewModel_Factory implements Factory<DashBoardViewModel> {
  // Each Provider is stored unread, so constructing the factory never triggers creation of the
  // dependency behind it.
  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<MissionRepository> missionRepositoryProvider;

  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<BreakTimeRepository> breakTimeRepositoryProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> applicationProvider;

  // The parameter order here, in create() and in newInstance() is the same and matches the view
  // model constructor. Because all seven types differ, a mismatch is caught by the type checker
  // rather than silently swapping values.
  public DashBoardViewModel_Factory(Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<BreakTimeRepository> breakTimeRepositoryProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider) {
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.breakTimeRepositoryProvider = breakTimeRepositoryProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DashBoardViewModel get() {
    // Java evaluates the arguments left to right, so the Providers are read from
    // shiftRepositoryProvider through applicationProvider. If, say, the fourth one (break time)
    // throws, the TimerTTClient, SharedPreferences and Application Providers are never read and no
    // view model is constructed.
    return newInstance(shiftRepositoryProvider.get(), missionRepositoryProvider.get(), checklistRepositoryProvider.get(), breakTimeRepositoryProvider.get(), timerTTClientProvider.get(), sharedPreferencesProvider.get(), applicationProvider.get());
  }

  // Equivalent to calling the constructor; it exists so callers can build the factory through a
  // static method.
  public static DashBoardViewModel_Factory create(
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<BreakTimeRepository> breakTimeRepositoryProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider) {
    return new DashBoardViewModel_Factory(shiftRepositoryProvider, missionRepositoryProvider, checklistRepositoryProvider, breakTimeRepositoryProvider, timerTTClientProvider, sharedPreferencesProvider, applicationProvider);
  }

  // Static, so tests or other code holding all seven values can build the view model directly,
  // skipping the Providers.
  public static DashBoardViewModel newInstance(ShiftRepository shiftRepository,
      MissionRepository missionRepository, ChecklistRepository checklistRepository,
      BreakTimeRepository breakTimeRepository, TimerTTClient timerTTClient,
      SharedPreferences sharedPreferences, Application application) {
    return new DashBoardViewModel(shiftRepository, missionRepository, checklistRepository, breakTimeRepository, timerTTClient, sharedPreferences, application);
  }
}
