/*
 * Produces MonthViewModel instances for Dagger from six providers, including a calendar
 * repository. The constructor keeps the providers unresolved. Each get() resolves every provider
 * and passes the results to newInstance, which calls the ViewModel constructor with the
 * Application first. Whether the values are shared instances depends on the bindings behind each
 * provider.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;

import com.JalsaNo.Repository.calendar.CalendarRepository;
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
public final class MonthViewModel_Factory implements Factory<MonthViewModel> {
  /**
   * Application comes first here, matching the MonthViewModel constructor order rather than the
   * other factories.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MissionRepository> missionRepositoryProvider;

  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  /**
   * Every parameter has its own type, so a misordered argument list is a compile error instead of
   * a silent swap.
   */
  public MonthViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  @Override
  public MonthViewModel get() {
    // Resolves each provider on every call. With a provider that creates new objects, each
    // ViewModel receives fresh ones.
    return newInstance(applicationProvider.get(), missionRepositoryProvider.get(), shiftRepositoryProvider.get(), reportRepositoryProvider.get(), timerTTClientProvider.get(), calendarRepositoryProvider.get());
  }

  /**
   * Static entry point with no caching; repeated calls give separate factory objects.
   */
  public static MonthViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    return new MonthViewModel_Factory(applicationProvider, missionRepositoryProvider, shiftRepositoryProvider, reportRepositoryProvider, timerTTClientProvider, calendarRepositoryProvider);
  }

  /**
   * Constructs the ViewModel from resolved dependencies with no providers involved, in
   * MonthViewModel constructor order.
   */
  public static MonthViewModel newInstance(Application application,
      MissionRepository missionRepository, ShiftRepository shiftRepository,
      ReportRepository reportRepository, TimerTTClient timerTTClient,
      CalendarRepository calendarRepository) {
    return new MonthViewModel(application, missionRepository, shiftRepository, reportRepository, timerTTClient, calendarRepository);
  }
}
