/*
 * Assembles a ShiftRepository from eleven inputs: several DAOs, the GraphQLClient, the
 * MissionRepository, the Application, SharedPreferences and the TimerTTClient. The constructor and
 * create store eleven providers without resolving any of them. get() resolves them in one fixed
 * order and forwards them to the static provideShiftRepository, which delegates to
 * DependencyInjector and rejects a null result. Because MissionRepository is itself a provided
 * value, building a ShiftRepository also pulls in whatever that repository needs.
 */
package com.JalsaNo.Main.Application;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.DB.ptt_new.dao.AttachmentsDao;
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao;
import com.JalsaNo.DB.ptt_new.dao.IncidenceDao;
import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.DB.ptt_new.dao.ShiftDao;
import com.JalsaNo.Repository.mission.MissionRepository;
import com.JalsaNo.Repository.shift.ShiftRepository;
import com.JalsaNo.graphql_client.GraphQLClient;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DependencyInjector_ProvideShiftRepositoryFactory implements Factory<ShiftRepository> {
  /**
   * One provider per constructor argument of the module method, so each get() can obtain fresh
   * values or shared ones, depending on how each binding is scoped.
   */
  private final Provider<ShiftDao> shiftDaoProvider;

  private final Provider<GraphQLClient> graphQLClientProvider;

  /**
   * Resolving this provider may construct a whole MissionRepository with its own dependencies,
   * which makes it the costliest input in the list.
   */
  private final Provider<MissionRepository> missionRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<EventSyncDao> eventSyncDaoProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<ReportDao> reportDaoProvider;

  private final Provider<IncidenceDao> incidenceDaoProvider;

  private final Provider<AttachmentsDao> attachmentsDaoProvider;

  /**
   * Only assigns fields, so building the factory has no side effects and never calls a provider.
   */
  public DependencyInjector_ProvideShiftRepositoryFactory(Provider<ShiftDao> shiftDaoProvider,
      Provider<GraphQLClient> graphQLClientProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<Application> applicationProvider, Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<MissionDao> missionDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider, Provider<ReportDao> reportDaoProvider,
      Provider<IncidenceDao> incidenceDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider) {
    this.shiftDaoProvider = shiftDaoProvider;
    this.graphQLClientProvider = graphQLClientProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.eventSyncDaoProvider = eventSyncDaoProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.reportDaoProvider = reportDaoProvider;
    this.incidenceDaoProvider = incidenceDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
  }

  /**
   * Every call resolves all eleven providers and runs the module method again, and no repository
   * is remembered here; single-instance behaviour depends on the wrapper placed around this
   * factory.
   */
  @Override
  public ShiftRepository get() {
    // The order must match provideShiftRepository's signature exactly. The eleven types are all
    // distinct, so a reordering is caught at compile time instead of swapping dependencies at
    // runtime.
    return provideShiftRepository(shiftDaoProvider.get(), graphQLClientProvider.get(), missionRepositoryProvider.get(), applicationProvider.get(), eventSyncDaoProvider.get(), missionDaoProvider.get(), sharedPreferencesProvider.get(), timerTTClientProvider.get(), reportDaoProvider.get(), incidenceDaoProvider.get(), attachmentsDaoProvider.get());
  }

  /**
   * Static factory used in place of the constructor; it takes the same eleven providers in the
   * same order.
   */
  public static DependencyInjector_ProvideShiftRepositoryFactory create(
      Provider<ShiftDao> shiftDaoProvider, Provider<GraphQLClient> graphQLClientProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<Application> applicationProvider, Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<MissionDao> missionDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider, Provider<ReportDao> reportDaoProvider,
      Provider<IncidenceDao> incidenceDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider) {
    return new DependencyInjector_ProvideShiftRepositoryFactory(shiftDaoProvider, graphQLClientProvider, missionRepositoryProvider, applicationProvider, eventSyncDaoProvider, missionDaoProvider, sharedPreferencesProvider, timerTTClientProvider, reportDaoProvider, incidenceDaoProvider, attachmentsDaoProvider);
  }

  /**
   * Checks the module result with checkNotNullFromProvides, so a null ShiftRepository throws a
   * NullPointerException here instead of being injected.
   */
  public static ShiftRepository provideShiftRepository(ShiftDao shiftDao,
      GraphQLClient graphQLClient, MissionRepository missionRepository, Application application,
      EventSyncDao eventSyncDao, MissionDao missionDao, SharedPreferences sharedPreferences,
      TimerTTClient timerTTClient, ReportDao reportDao, IncidenceDao incidenceDao,
      AttachmentsDao attachmentsDao) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideShiftRepository(shiftDao, graphQLClient, missionRepository, application, eventSyncDao, missionDao, sharedPreferences, timerTTClient, reportDao, incidenceDao, attachmentsDao));
  }
}
