/*
 * Assembles MissionRepositoryImpl for Dagger from thirteen providers: nine DAOs, the Application,
 * SharedPreferences, a TimerTTClient and a Gson instance. The constructor and create only store
 * the providers. No dependency is resolved until get() is called. get() pulls one value from each
 * provider and forwards all thirteen, by position, to newInstance, which invokes the repository
 * constructor. newInstance can also be called directly with values that are already resolved,
 * skipping the providers entirely.
 */
package com.JalsaNo.Repository.mission;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.DB.ptt_new.dao.AttachmentsDao;
import com.JalsaNo.DB.ptt_new.dao.CheckListDao;
import com.JalsaNo.DB.ptt_new.dao.DataDao;
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao;
import com.JalsaNo.DB.ptt_new.dao.IncidenceDao;
import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.QuestionsDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.DB.ptt_new.dao.ShiftDao;
import com.JalsaNo.truetime.TimerTTClient;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded as metadata only; nothing in this class caches the repository it builds.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MissionRepositoryImpl_Factory implements Factory<MissionRepositoryImpl> {
  /**
   * These thirteen provider fields are final and set once in the constructor. Their order matches
   * the constructor, create, get and newInstance parameter lists, which must stay aligned.
   */
  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<CheckListDao> checkListDaoProvider;

  private final Provider<QuestionsDao> questionsDaoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<EventSyncDao> eventSyncDaoProvider;

  private final Provider<ReportDao> reportDaoProvider;

  private final Provider<ShiftDao> shiftDaoProvider;

  private final Provider<DataDao> dataDaoProvider;

  private final Provider<AttachmentsDao> attachmentsDaoProvider;

  private final Provider<IncidenceDao> incidenceDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers; none of them is called here, so building the factory never touches
   * the database or preferences.
   */
  public MissionRepositoryImpl_Factory(Provider<MissionDao> missionDaoProvider,
      Provider<CheckListDao> checkListDaoProvider, Provider<QuestionsDao> questionsDaoProvider,
      Provider<Application> applicationProvider, Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<ReportDao> reportDaoProvider, Provider<ShiftDao> shiftDaoProvider,
      Provider<DataDao> dataDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<IncidenceDao> incidenceDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider, Provider<Gson> gsonProvider) {
    this.missionDaoProvider = missionDaoProvider;
    this.checkListDaoProvider = checkListDaoProvider;
    this.questionsDaoProvider = questionsDaoProvider;
    this.applicationProvider = applicationProvider;
    this.eventSyncDaoProvider = eventSyncDaoProvider;
    this.reportDaoProvider = reportDaoProvider;
    this.shiftDaoProvider = shiftDaoProvider;
    this.dataDaoProvider = dataDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.incidenceDaoProvider = incidenceDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call builds a new MissionRepositoryImpl. For example, two calls make two separate
   * repositories and call every one of the thirteen providers twice, 26 lookups in total.
   */
  @Override
  public MissionRepositoryImpl get() {
    // Providers are resolved left to right in declaration order. This runs from missionDaoProvider
    // first to gsonProvider last, so any side effect of an earlier lookup happens before later
    // ones.
    return newInstance(missionDaoProvider.get(), checkListDaoProvider.get(), questionsDaoProvider.get(), applicationProvider.get(), eventSyncDaoProvider.get(), reportDaoProvider.get(), shiftDaoProvider.get(), dataDaoProvider.get(), attachmentsDaoProvider.get(), incidenceDaoProvider.get(), sharedPreferencesProvider.get(), timerTTClientProvider.get(), gsonProvider.get());
  }

  /**
   * Static equivalent of the constructor; like it, it defers every provider lookup until get().
   */
  public static MissionRepositoryImpl_Factory create(Provider<MissionDao> missionDaoProvider,
      Provider<CheckListDao> checkListDaoProvider, Provider<QuestionsDao> questionsDaoProvider,
      Provider<Application> applicationProvider, Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<ReportDao> reportDaoProvider, Provider<ShiftDao> shiftDaoProvider,
      Provider<DataDao> dataDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<IncidenceDao> incidenceDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider, Provider<Gson> gsonProvider) {
    return new MissionRepositoryImpl_Factory(missionDaoProvider, checkListDaoProvider, questionsDaoProvider, applicationProvider, eventSyncDaoProvider, reportDaoProvider, shiftDaoProvider, dataDaoProvider, attachmentsDaoProvider, incidenceDaoProvider, sharedPreferencesProvider, timerTTClientProvider, gsonProvider);
  }

  /**
   * Takes already-resolved dependencies and forwards them positionally to the
   * MissionRepositoryImpl constructor. Reordering these parameters requires the same change in
   * get() and in that constructor.
   */
  public static MissionRepositoryImpl newInstance(MissionDao missionDao,
      CheckListDao checkListDao, QuestionsDao questionsDao, Application application,
      EventSyncDao eventSyncDao, ReportDao reportDao, ShiftDao shiftDao, DataDao dataDao,
      AttachmentsDao attachmentsDao, IncidenceDao incidenceDao,
      SharedPreferences sharedPreferences, TimerTTClient timerTTClient, Gson gson) {
    return new MissionRepositoryImpl(missionDao, checkListDao, questionsDao, application, eventSyncDao, reportDao, shiftDao, dataDao, attachmentsDao, incidenceDao, sharedPreferences, timerTTClient, gson);
  }
}
