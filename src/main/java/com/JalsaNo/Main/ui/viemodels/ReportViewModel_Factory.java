/*
 * Creates ReportViewModel instances from six dependency providers: a report, mission, shift and
 * incidence repository, a TimerTTClient and the Application. create or the constructor only stores
 * the providers. Each get call asks every provider for a value and passes the six results to
 * newInstance, which calls the ReportViewModel constructor. The factory keeps nothing besides the
 * final provider references, so every get returns a new view model. Whether the repositories
 * inside it are shared depends only on what the providers return.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;

import com.JalsaNo.Repository.incidence.IncidenceRepository;
import com.JalsaNo.Repository.mission.MissionRepository;
import com.JalsaNo.Repository.report.ReportRepository;
import com.JalsaNo.Repository.shift.ShiftRepository;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory caches no instance. Two get calls give two separate ReportViewModel objects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  /**
   * The providers are stored without being resolved. Each get asks them again, so a provider that
   * builds a new object per call gives each view model its own repository.
   */
  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<MissionRepository> missionRepositoryProvider;

  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<IncidenceRepository> incidenceRepositoryProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores references. No provider is called here, so building the factory creates none of
   * the dependencies.
   */
  public ReportViewModel_Factory(Provider<ReportRepository> reportRepositoryProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<IncidenceRepository> incidenceRepositoryProvider,
      Provider<TimerTTClient> timerTTClientProvider, Provider<Application> applicationProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.incidenceRepositoryProvider = incidenceRepositoryProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportViewModel get() {
    // The providers are called left to right, in the same order as the constructor parameters. If
    // a provider creates its object lazily, this order decides which repository is built first.
    return newInstance(reportRepositoryProvider.get(), missionRepositoryProvider.get(), shiftRepositoryProvider.get(), incidenceRepositoryProvider.get(), timerTTClientProvider.get(), applicationProvider.get());
  }

  /**
   * Does the same as the constructor, and every call returns a new factory object.
   */
  public static ReportViewModel_Factory create(
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<IncidenceRepository> incidenceRepositoryProvider,
      Provider<TimerTTClient> timerTTClientProvider, Provider<Application> applicationProvider) {
    return new ReportViewModel_Factory(reportRepositoryProvider, missionRepositoryProvider, shiftRepositoryProvider, incidenceRepositoryProvider, timerTTClientProvider, applicationProvider);
  }

  /**
   * Can be called directly when all six objects already exist. It passes them unchanged and in the
   * same order to the ReportViewModel constructor.
   */
  public static ReportViewModel newInstance(ReportRepository reportRepository,
      MissionRepository missionRepository, ShiftRepository shiftRepository,
      IncidenceRepository incidenceRepository, TimerTTClient timerClient, Application application) {
    return new ReportViewModel(reportRepository, missionRepository, shiftRepository, incidenceRepository, timerClient, application);
  }
}
