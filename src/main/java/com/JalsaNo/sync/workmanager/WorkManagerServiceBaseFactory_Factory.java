/*
 * Dagger factory for WorkManagerServiceBaseFactory, gathering thirteen dependencies: application,
 * database, GraphQL client, Gson, shared preferences, the TimerTTClient, and seven repositories
 * for shifts, requests, missions, reports, timesheets, calendar and lone workers. create wraps the
 * providers, get resolves them in field order and newInstance passes the resolved objects to the
 * constructor in the same positional order. The class keeps no state beyond the final provider
 * fields set once in the constructor.
 */
package com.JalsaNo.sync.workmanager;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.Repository.calendar.CalendarRepository;
import com.JalsaNo.Repository.lw.LoneWorkerRepository;
import com.JalsaNo.Repository.mission.MissionRepository;
import com.JalsaNo.Repository.report.ReportRepository;
import com.JalsaNo.Repository.request.RequestRepository;
import com.JalsaNo.Repository.shift.ShiftRepository;
import com.JalsaNo.Repository.timesheet.TimeSheetRepository;
import com.JalsaNo.graphql_client.GraphQLClient;
import com.JalsaNo.truetime.TimerTTClient;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope recorded here is javax.inject.Singleton, yet get itself builds a new object on every
 * call, so any single shared instance depends on how the generated component wraps this factory
 * rather than on code in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WorkManagerServiceBaseFactory_Factory implements Factory<WorkManagerServiceBaseFactory> {
  /**
   * Each field holds a provider, not a value, so the objects the built service sees are whatever
   * those providers return when get is called.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PttNewDatabase> dbProvider;

  private final Provider<GraphQLClient> graphQLClientProvider;

  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<RequestRepository> requestRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<MissionRepository> missionRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<TimeSheetRepository> timeSheetRepositoryProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<LoneWorkerRepository> loneWorkerRepositoryProvider;

  /**
   * Stores providers without calling them, so no dependency is created, and no repository or
   * database is touched, until get runs.
   */
  public WorkManagerServiceBaseFactory_Factory(Provider<Application> applicationProvider,
      Provider<PttNewDatabase> dbProvider, Provider<GraphQLClient> graphQLClientProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<RequestRepository> requestRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<TimeSheetRepository> timeSheetRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<LoneWorkerRepository> loneWorkerRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
    this.graphQLClientProvider = graphQLClientProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.requestRepositoryProvider = requestRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.timeSheetRepositoryProvider = timeSheetRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.loneWorkerRepositoryProvider = loneWorkerRepositoryProvider;
  }

  /**
   * Calls all thirteen providers on each invocation before constructing anything; arguments are
   * evaluated left to right, so if one provider throws, the later providers in the list are never
   * called and no instance is produced.
   */
  @Override
  public WorkManagerServiceBaseFactory get() {
    return newInstance(applicationProvider.get(), dbProvider.get(), graphQLClientProvider.get(), shiftRepositoryProvider.get(), requestRepositoryProvider.get(), gsonProvider.get(), sharedPreferencesProvider.get(), timerTTClientProvider.get(), missionRepositoryProvider.get(), reportRepositoryProvider.get(), timeSheetRepositoryProvider.get(), calendarRepositoryProvider.get(), loneWorkerRepositoryProvider.get());
  }

  /**
   * Static entry point used to obtain the factory; it performs no work beyond forwarding the
   * thirteen providers to the constructor in the same order.
   */
  public static WorkManagerServiceBaseFactory_Factory create(
      Provider<Application> applicationProvider, Provider<PttNewDatabase> dbProvider,
      Provider<GraphQLClient> graphQLClientProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<RequestRepository> requestRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<TimeSheetRepository> timeSheetRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<LoneWorkerRepository> loneWorkerRepositoryProvider) {
    return new WorkManagerServiceBaseFactory_Factory(applicationProvider, dbProvider, graphQLClientProvider, shiftRepositoryProvider, requestRepositoryProvider, gsonProvider, sharedPreferencesProvider, timerTTClientProvider, missionRepositoryProvider, reportRepositoryProvider, timeSheetRepositoryProvider, calendarRepositoryProvider, loneWorkerRepositoryProvider);
  }

  /**
   * Parameters keep Provider-suffixed names but receive already-resolved objects, for example the
   * PttNewDatabase itself rather than a Provider of it. Because every argument is positional, the
   * order here must match the constructor of WorkManagerServiceBaseFactory; a reordering between
   * two parameters of compatible types would compile and silently wire the wrong dependency.
   */
  public static WorkManagerServiceBaseFactory newInstance(Application application,
      PttNewDatabase dbProvider, GraphQLClient graphQLClientProvider,
      ShiftRepository shiftRepositoryProvider, RequestRepository requestRepositoryProvider,
      Gson gsonProvider, SharedPreferences sharedPreferencesProvider,
      TimerTTClient timerTTClientProvider, MissionRepository missionRepositoryProvider,
      ReportRepository reportRepositoryProvider, TimeSheetRepository timeSheetRepositoryProvider,
      CalendarRepository calendarRepositoryProvider,
      LoneWorkerRepository loneWorkerRepositoryProvider) {
    return new WorkManagerServiceBaseFactory(application, dbProvider, graphQLClientProvider, shiftRepositoryProvider, requestRepositoryProvider, gsonProvider, sharedPreferencesProvider, timerTTClientProvider, missionRepositoryProvider, reportRepositoryProvider, timeSheetRepositoryProvider, calendarRepositoryProvider, loneWorkerRepositoryProvider);
  }
}
