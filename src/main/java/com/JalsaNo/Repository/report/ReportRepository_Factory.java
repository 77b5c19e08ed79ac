/*
 * Creates ReportRepository instances for Dagger from eight providers: ReportDao, DataDao,
 * MissionDao, the Application, EventSyncDao, SharedPreferences, a TimerTTClient and the
 * PttNewDatabase itself. The constructor and create store the providers untouched. Each get()
 * resolves them all, in field order, and hands them to newInstance, which calls the repository
 * constructor positionally. The repository thus receives both individual DAOs and the database
 * object they belong to.
 */
package com.JalsaNo.Repository.report;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.dao.DataDao;
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao;
import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata here; this factory never caches, so sharing one repository
 * depends on what wraps it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ReportRepository_Factory implements Factory<ReportRepository> {
  private final Provider<ReportDao> reportDaoProvider;

  private final Provider<DataDao> dataDaoProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<EventSyncDao> eventSyncDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  /**
   * The database provider is the last field and the last argument everywhere below. Its position
   * must stay in step with the ReportRepository constructor.
   */
  private final Provider<PttNewDatabase> dbProvider;

  /**
   * Only assigns the providers; no DAO or database lookup happens until get() runs.
   */
  public ReportRepository_Factory(Provider<ReportDao> reportDaoProvider,
      Provider<DataDao> dataDaoProvider, Provider<MissionDao> missionDaoProvider,
      Provider<Application> applicationProvider, Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider, Provider<PttNewDatabase> dbProvider) {
    this.reportDaoProvider = reportDaoProvider;
    this.dataDaoProvider = dataDaoProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.applicationProvider = applicationProvider;
    this.eventSyncDaoProvider = eventSyncDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Every call resolves all eight providers and returns a new ReportRepository. For example, two
   * calls produce two repositories and sixteen provider lookups, with each provider asked twice.
   */
  @Override
  public ReportRepository get() {
    // Arguments are evaluated left to right, so the ReportDao provider is asked first and the
    // database provider last.
    return newInstance(reportDaoProvider.get(), dataDaoProvider.get(), missionDaoProvider.get(), applicationProvider.get(), eventSyncDaoProvider.get(), sharedPreferencesProvider.get(), timerTTClientProvider.get(), dbProvider.get());
  }

  public static ReportRepository_Factory create(Provider<ReportDao> reportDaoProvider,
      Provider<DataDao> dataDaoProvider, Provider<MissionDao> missionDaoProvider,
      Provider<Application> applicationProvider, Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider, Provider<PttNewDatabase> dbProvider) {
    return new ReportRepository_Factory(reportDaoProvider, dataDaoProvider, missionDaoProvider, applicationProvider, eventSyncDaoProvider, sharedPreferencesProvider, timerTTClientProvider, dbProvider);
  }

  /**
   * Bypasses the providers and passes already-resolved values, in these exact positions, to the
   * ReportRepository constructor.
   */
  public static ReportRepository newInstance(ReportDao reportDao, DataDao dataDao,
      MissionDao missionDao, Application application, EventSyncDao eventSyncDao,
      SharedPreferences sharedPreferences, TimerTTClient timerTTClient, PttNewDatabase db) {
    return new ReportRepository(reportDao, dataDao, missionDao, application, eventSyncDao, sharedPreferences, timerTTClient, db);
  }
}
