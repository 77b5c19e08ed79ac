/*
 * Creates ReportListViewModel instances for Dagger from four providers: shift, report and mission
 * repositories plus the Application. The constructor only stores them. get() resolves all four and
 * passes the results through newInstance to the ViewModel constructor, so nothing is built before
 * get() is called.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;

import com.JalsaNo.Repository.mission.MissionRepository;
import com.JalsaNo.Repository.report.ReportRepository;
import com.JalsaNo.Repository.shift.ShiftRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportListViewModel_Factory implements Factory<ReportListViewModel> {
  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<MissionRepository> missionRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The four parameter types are distinct, so argument order mistakes fail to compile.
   */
  public ReportListViewModel_Factory(Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportListViewModel get() {
    // Resolves every provider on each call; whether the ViewModel gets new or shared repositories
    // depends on how each provider is bound.
    return newInstance(shiftRepositoryProvider.get(), reportRepositoryProvider.get(), missionRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Static factory method with no caching; each call wraps the given providers in a new factory.
   */
  public static ReportListViewModel_Factory create(
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ReportListViewModel_Factory(shiftRepositoryProvider, reportRepositoryProvider, missionRepositoryProvider, applicationProvider);
  }

  /**
   * Builds the ViewModel from already resolved dependencies without touching the providers,
   * keeping the ReportListViewModel constructor order.
   */
  public static ReportListViewModel newInstance(ShiftRepository shiftRepository,
      ReportRepository reportRepository, MissionRepository missionRepository,
      Application application) {
    return new ReportListViewModel(shiftRepository, reportRepository, missionRepository, application);
  }
}
