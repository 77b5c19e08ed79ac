/*
 * Factory that builds an AttachmentRepositoryImpl from seven dependencies: the Application, four
 * DAOs, SharedPreferences and a TimerTTClient. The constructor and create() only store the
 * Providers. get() resolves all seven at call time and passes them positionally to newInstance(),
 * which calls the repository constructor. There is no scope value, so every get() yields a
 * separate repository.
 */
package com.JalsaNo.Repository.attachment;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.DB.ptt_new.dao.AttachmentsDao;
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao;
import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentRepositoryImpl_Factory implements Factory<AttachmentRepositoryImpl> {
  /**
   * Each of the seven Providers is kept unresolved until get(), and the fields are final, so one
   * factory always draws from the same sources.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<ReportDao> reportDaoProvider;

  private final Provider<AttachmentsDao> attachmentsDaoProvider;

  private final Provider<EventSyncDao> eventSyncDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  public AttachmentRepositoryImpl_Factory(Provider<Application> applicationProvider,
      Provider<MissionDao> missionDaoProvider, Provider<ReportDao> reportDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    this.applicationProvider = applicationProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.reportDaoProvider = reportDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.eventSyncDaoProvider = eventSyncDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timerTTClientProvider = timerTTClientProvider;
  }

  @Override
  public AttachmentRepositoryImpl get() {
    // The Providers are resolved left to right in the target constructor's parameter order.
    // Adding, removing or reordering a dependency means changing this line, newInstance(),
    // create() and the constructor together.
    return newInstance(applicationProvider.get(), missionDaoProvider.get(), reportDaoProvider.get(), attachmentsDaoProvider.get(), eventSyncDaoProvider.get(), sharedPreferencesProvider.get(), timerTTClientProvider.get());
  }

  /**
   * Static entry point that returns a factory bound to these seven Providers, taken in the same
   * order as the constructor.
   */
  public static AttachmentRepositoryImpl_Factory create(
      Provider<Application> applicationProvider, Provider<MissionDao> missionDaoProvider,
      Provider<ReportDao> reportDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    return new AttachmentRepositoryImpl_Factory(applicationProvider, missionDaoProvider, reportDaoProvider, attachmentsDaoProvider, eventSyncDaoProvider, sharedPreferencesProvider, timerTTClientProvider);
  }

  /**
   * Builds the repository from already resolved values, for callers that hold the dependencies
   * themselves.
   */
  public static AttachmentRepositoryImpl newInstance(Application application, MissionDao missionDao,
      ReportDao reportDao, AttachmentsDao attachmentsDao, EventSyncDao eventSyncDao,
      SharedPreferences sharedPreferences, TimerTTClient timerTTClient) {
    return new AttachmentRepositoryImpl(application, missionDao, reportDao, attachmentsDao, eventSyncDao, sharedPreferences, timerTTClient);
  }
}
