/*
 * Assembles the MissionRepository from nine DAOs plus the Application, SharedPreferences, a
 * TimerTTClient and a Gson instance. The thirteen providers are stored at construction. get()
 * resolves all of them in a fixed order and hands the results to the static
 * provideMissionRepository. That method forwards to
 * DependencyInjector.INSTANCE.provideMissionRepository and throws if the module returns null. The
 * fields, constructor parameters, create() parameters and module arguments all follow one order,
 * so a new dependency has to be added to all four in step.
 */
package com.JalsaNo.Main.Application;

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
import com.JalsaNo.Repository.mission.MissionRepository;
import com.JalsaNo.truetime.TimerTTClient;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only. This class caches nothing, so each get() queries all
 * thirteen providers again and calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DependencyInjector_ProvideMissionRepositoryFactory implements Factory<MissionRepository> {
  // The providers are kept unresolved; no DAO, preference store, time client or Gson is obtained
  // until get() runs.
  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<CheckListDao> checkListDaoProvider;

  private final Provider<QuestionsDao> questionsDaoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<EventSyncDao> eventSyncDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ReportDao> reportDaoProvider;

  private final Provider<ShiftDao> shiftDaoProvider;

  private final Provider<DataDao> dataDaoProvider;

  private final Provider<AttachmentsDao> attachmentsDaoProvider;

  private final Provider<IncidenceDao> incidenceDaoProvider;

  // The constructor only assigns fields and checks nothing. A null provider therefore surfaces as
  // a NullPointerException on the first get(), not here.
  public DependencyInjector_ProvideMissionRepositoryFactory(
      Provider<MissionDao> missionDaoProvider, Provider<CheckListDao> checkListDaoProvider,
      Provider<QuestionsDao> questionsDaoProvider, Provider<Application> applicationProvider,
      Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider, Provider<Gson> gsonProvider,
      Provider<ReportDao> reportDaoProvider, Provider<ShiftDao> shiftDaoProvider,
      Provider<DataDao> dataDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<IncidenceDao> incidenceDaoProvider) {
    this.missionDaoProvider = missionDaoProvider;
    this.checkListDaoProvider = checkListDaoProvider;
    this.questionsDaoProvider = questionsDaoProvider;
    this.applicationProvider = applicationProvider;
    this.eventSyncDaoProvider = eventSyncDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.gsonProvider = gsonProvider;
    this.reportDaoProvider = reportDaoProvider;
    this.shiftDaoProvider = shiftDaoProvider;
    this.dataDaoProvider = dataDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.incidenceDaoProvider = incidenceDaoProvider;
  }

  // The provider calls run left to right, from missionDaoProvider to incidenceDaoProvider. If one
  // throws, the remaining providers are not queried and the module method is not reached.
  @Override
  public MissionRepository get() {
    return provideMissionRepository(missionDaoProvider.get(), checkListDaoProvider.get(), questionsDaoProvider.get(), applicationProvider.get(), eventSyncDaoProvider.get(), sharedPreferencesProvider.get(), timerTTClientProvider.get(), gsonProvider.get(), reportDaoProvider.get(), shiftDaoProvider.get(), dataDaoProvider.get(), attachmentsDaoProvider.get(), incidenceDaoProvider.get());
  }

  // This is equivalent to calling the constructor with the same thirteen providers in the same
  // order.
  public static DependencyInjector_ProvideMissionRepositoryFactory create(
      Provider<MissionDao> missionDaoProvider, Provider<CheckListDao> checkListDaoProvider,
      Provider<QuestionsDao> questionsDaoProvider, Provider<Application> applicationProvider,
      Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider, Provider<Gson> gsonProvider,
      Provider<ReportDao> reportDaoProvider, Provider<ShiftDao> shiftDaoProvider,
      Provider<DataDao> dataDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<IncidenceDao> incidenceDaoProvider) {
    return new DependencyInjector_ProvideMissionRepositoryFactory(missionDaoProvider, checkListDaoProvider, questionsDaoProvider, applicationProvider, eventSyncDaoProvider, sharedPreferencesProvider, timerTTClientProvider, gsonProvider, reportDaoProvider, shiftDaoProvider, dataDaoProvider, attachmentsDaoProvider, incidenceDaoProvider);
  }

  // This static route takes already-resolved dependencies. checkNotNullFromProvides turns a null
  // from the module into a NullPointerException at this point instead of at a later use of the
  // repository.
  public static MissionRepository provideMissionRepository(MissionDao missionDao,
      CheckListDao checkListDao, QuestionsDao questionsDao, Application application,
      EventSyncDao eventSyncDao, SharedPreferences sharedPreferences, TimerTTClient timerTTClient,
      Gson gson, ReportDao reportDao, ShiftDao shiftDao, DataDao dataDao,
      AttachmentsDao attachmentsDao, IncidenceDao incidenceDao) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideMissionRepository(missionDao, checkListDao, questionsDao, application, eventSyncDao, sharedPreferences, timerTTClient, gson, reportDao, shiftDao, dataDao, attachmentsDao, incidenceDao));
  }
}
