/*
 * Creates ShiftRepository instances for Dagger from eleven providers. These cover the Application;
 * six DAOs (ShiftDao, MissionDao, ReportDao, EventSyncDao, IncidenceDao and AttachmentsDao); a
 * GraphQLClient; a MissionRepository; SharedPreferences; and a TimerTTClient. The constructor and
 * create() only store these providers. get() resolves all eleven in a fixed order and passes them
 * to newInstance(), which is the only call site of the ShiftRepository constructor in this class.
 */
package com.JalsaNo.Repository.shift;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.DB.ptt_new.dao.AttachmentsDao;
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao;
import com.JalsaNo.DB.ptt_new.dao.IncidenceDao;
import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.DB.ptt_new.dao.ShiftDao;
import com.JalsaNo.Repository.mission.MissionRepository;
import com.JalsaNo.graphql_client.GraphQLClient;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only metadata here. Each get() still returns a new ShiftRepository, so
 * keeping a single instance is up to whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ShiftRepository_Factory implements Factory<ShiftRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<ShiftDao> shiftDaoProvider;

  private final Provider<GraphQLClient> graphQLClientProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<ReportDao> reportDaoProvider;

  /**
   * Unlike the DAO providers, this one yields a whole repository, so get() may pull a
   * MissionRepository along with its own dependencies through it.
   */
  private final Provider<MissionRepository> missionRepositoryProvider;

  private final Provider<EventSyncDao> eventSyncDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<IncidenceDao> incidenceDaoProvider;

  private final Provider<AttachmentsDao> attachmentDaoProvider;

  /**
   * All eleven provider types are distinct, so a swapped argument here or in create() fails to
   * compile instead of silently wiring the wrong dependency.
   */
  public ShiftRepository_Factory(Provider<Application> applicationProvider,
      Provider<ShiftDao> shiftDaoProvider, Provider<GraphQLClient> graphQLClientProvider,
      Provider<MissionDao> missionDaoProvider, Provider<ReportDao> reportDaoProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<IncidenceDao> incidenceDaoProvider,
      Provider<AttachmentsDao> attachmentDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.shiftDaoProvider = shiftDaoProvider;
    this.graphQLClientProvider = graphQLClientProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.reportDaoProvider = reportDaoProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.eventSyncDaoProvider = eventSyncDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.incidenceDaoProvider = incidenceDaoProvider;
    this.attachmentDaoProvider = attachmentDaoProvider;
  }

  @Override
  public ShiftRepository get() {
    // Resolution runs left to right, from the Application through to the AttachmentsDao. A
    // provider that throws stops the build, and the providers after it are never asked.
    return newInstance(applicationProvider.get(), shiftDaoProvider.get(), graphQLClientProvider.get(), missionDaoProvider.get(), reportDaoProvider.get(), missionRepositoryProvider.get(), eventSyncDaoProvider.get(), sharedPreferencesProvider.get(), timerTTClientProvider.get(), incidenceDaoProvider.get(), attachmentDaoProvider.get());
  }

  public static ShiftRepository_Factory create(Provider<Application> applicationProvider,
      Provider<ShiftDao> shiftDaoProvider, Provider<GraphQLClient> graphQLClientProvider,
      Provider<MissionDao> missionDaoProvider, Provider<ReportDao> reportDaoProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<IncidenceDao> incidenceDaoProvider,
      Provider<AttachmentsDao> attachmentDaoProvider) {
    return new ShiftRepository_Factory(applicationProvider, shiftDaoProvider, graphQLClientProvider, missionDaoProvider, reportDaoProvider, missionRepositoryProvider, eventSyncDaoProvider, sharedPreferencesProvider, timerTTClientProvider, incidenceDaoProvider, attachmentDaoProvider);
  }

  /**
   * Takes already-resolved values rather than providers, so a ShiftRepository can be built
   * directly without a Dagger component. Its parameter order must follow the ShiftRepository
   * constructor.
   */
  public static ShiftRepository newInstance(Application application, ShiftDao shiftDao,
      GraphQLClient graphQLClient, MissionDao missionDao, ReportDao reportDao,
      MissionRepository missionRepository, EventSyncDao eventSyncDao,
      SharedPreferences sharedPreferences, TimerTTClient timerTTClient,
      IncidenceDao incidenceDao, AttachmentsDao attachmentDao) {
    return new ShiftRepository(application, shiftDao, graphQLClient, missionDao, reportDao, missionRepository, eventSyncDao, sharedPreferences, timerTTClient, incidenceDao, attachmentDao);
  }
}
