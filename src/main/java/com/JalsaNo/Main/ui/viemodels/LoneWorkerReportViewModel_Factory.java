/*
 * Creates LoneWorkerReportViewModel instances for Dagger from three providers: the report
 * repository, the TimerTTClient and the Application. The providers are stored at construction.
 * Each get call draws one value from each and forwards them to newInstance in the order the
 * ViewModel constructor declares.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;

import com.JalsaNo.Repository.report.LWReportRepository;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoneWorkerReportViewModel_Factory implements Factory<LoneWorkerReportViewModel> {
  /**
   * Providers, not instances, are held so the dependencies are resolved only when a ViewModel is
   * requested.
   */
  private final Provider<LWReportRepository> lwReportRepositoryProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<Application> applicationProvider;

  public LoneWorkerReportViewModel_Factory(
      Provider<LWReportRepository> lwReportRepositoryProvider,
      Provider<TimerTTClient> timerTTClientProvider, Provider<Application> applicationProvider) {
    this.lwReportRepositoryProvider = lwReportRepositoryProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoneWorkerReportViewModel get() {
    // A new ViewModel is built on every call; this factory does no caching.
    return newInstance(lwReportRepositoryProvider.get(), timerTTClientProvider.get(), applicationProvider.get());
  }

  public static LoneWorkerReportViewModel_Factory create(
      Provider<LWReportRepository> lwReportRepositoryProvider,
      Provider<TimerTTClient> timerTTClientProvider, Provider<Application> applicationProvider) {
    return new LoneWorkerReportViewModel_Factory(lwReportRepositoryProvider, timerTTClientProvider, applicationProvider);
  }

  /**
   * Direct constructor call, usable when all three dependencies are already at hand.
   */
  public static LoneWorkerReportViewModel newInstance(LWReportRepository lwReportRepository,
      TimerTTClient timerTTClient, Application application) {
    return new LoneWorkerReportViewModel(lwReportRepository, timerTTClient, application);
  }
}
