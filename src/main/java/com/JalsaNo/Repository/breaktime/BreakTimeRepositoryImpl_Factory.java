/*
 * Factory for BreakTimeRepositoryImpl that follows the same lazy pattern as the other repository
 * factories. It holds seven Providers (Application, BreakTimeDao, EventSyncDao, MissionDao,
 * ReportDao, SharedPreferences and TimerTTClient) and resolves them only when get() runs. No scope
 * value is recorded, so every get() constructs a new repository.
 */
package com.JalsaNo.Repository.breaktime;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.DB.ptt_new.dao.BreakTimeDao;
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
public final class BreakTimeRepositoryImpl_Factory implements Factory<BreakTimeRepositoryImpl> {
  /**
   * Fields are written once in the constructor and then only read in get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BreakTimeDao> breakTimeDaoProvider;

  private final Provider<EventSyncDao> eventSyncDaoProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<ReportDao> reportDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  public BreakTimeRepositoryImpl_Factory(Provider<Application> applicationProvider,
      Provider<BreakTimeDao> breakTimeDaoProvider, Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<MissionDao> missionDaoProvider, Provider<ReportDao> reportDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    // Assignments follow the parameter order. In this class BreakTimeDao and EventSyncDao come
    // before MissionDao and ReportDao, unlike the attachment factory.
    this.applicationProvider = applicationProvider;
    this.breakTimeDaoProvider = breakTimeDaoProvider;
    this.eventSyncDaoProvider = eventSyncDaoProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.reportDaoProvider = reportDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timerTTClientProvider = timerTTClientProvider;
  }

  @Override
  public BreakTimeRepositoryImpl get() {
    // Arguments must keep the order breakTime, eventSync, mission, report. Swapping two same-typed
    // positions would still type-check only if the types matched, and here they differ, so a
    // reordering shows up at compile time.
    return newInstance(applicationProvider.get(), breakTimeDaoProvider.get(), eventSyncDaoProvider.get(), missionDaoProvider.get(), reportDaoProvider.get(), sharedPreferencesProvider.get(), timerTTClientProvider.get());
  }

  /**
   * Same seven Providers and order as the constructor, returned as a new factory.
   */
  public static BreakTimeRepositoryImpl_Factory create(Provider<Application> applicationProvider,
      Provider<BreakTimeDao> breakTimeDaoProvider, Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<MissionDao> missionDaoProvider, Provider<ReportDao> reportDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    return new BreakTimeRepositoryImpl_Factory(applicationProvider, breakTimeDaoProvider, eventSyncDaoProvider, missionDaoProvider, reportDaoProvider, sharedPreferencesProvider, timerTTClientProvider);
  }

  /**
   * Direct construction path taking resolved dependencies in the repository constructor's order.
   */
  public static BreakTimeRepositoryImpl newInstance(Application application,
      BreakTimeDao breakTimeDao, EventSyncDao eventSyncDao, MissionDao missionDao,
      ReportDao reportDao, SharedPreferences sharedPreferences, TimerTTClient timerTTClient) {
    return new BreakTimeRepositoryImpl(application, breakTimeDao, eventSyncDao, missionDao, reportDao, sharedPreferences, timerTTClient);
  }
}
