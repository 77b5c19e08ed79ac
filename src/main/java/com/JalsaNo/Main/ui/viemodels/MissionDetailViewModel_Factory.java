/*
 * Builds MissionDetailViewModel instances for Dagger from six dependency providers. The
 * constructor only stores the providers. Each get() call pulls a value from every provider and
 * passes them to newInstance, which calls the ViewModel constructor. Whether those values are
 * shared or new depends on the bindings behind the providers.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;

import com.JalsaNo.Repository.attachment.AttachmentRepository;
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
public final class MissionDetailViewModel_Factory implements Factory<MissionDetailViewModel> {
  /**
   * The fields hold providers rather than resolved values, so nothing is built until get() runs.
   */
  private final Provider<MissionRepository> missionRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The six parameter types are all distinct, so passing arguments in the wrong order fails at
   * compile time instead of mixing up dependencies.
   */
  public MissionDetailViewModel_Factory(Provider<MissionRepository> missionRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MissionDetailViewModel get() {
    // Every call resolves all six providers in order, so a provider that creates a new object on
    // each call yields a new one for each ViewModel.
    return newInstance(missionRepositoryProvider.get(), reportRepositoryProvider.get(), shiftRepositoryProvider.get(), timerTTClientProvider.get(), attachmentRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * This static entry point does no caching, so two calls return two separate factories.
   */
  public static MissionDetailViewModel_Factory create(
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MissionDetailViewModel_Factory(missionRepositoryProvider, reportRepositoryProvider, shiftRepositoryProvider, timerTTClientProvider, attachmentRepositoryProvider, applicationProvider);
  }

  /**
   * Constructs the ViewModel from ready instances with no providers involved; the parameter order
   * follows the MissionDetailViewModel constructor.
   */
  public static MissionDetailViewModel newInstance(MissionRepository missionRepository,
      ReportRepository reportRepository, ShiftRepository shiftRepository,
      TimerTTClient timerTTClient, AttachmentRepository attachmentRepository,
      Application application) {
    return new MissionDetailViewModel(missionRepository, reportRepository, shiftRepository, timerTTClient, attachmentRepository, application);
  }
}
