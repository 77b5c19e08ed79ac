/*
 * Dagger factory that builds WFMRenewRequestsService workers from six injected providers,
 * resolving every dependency at the moment get is called. create wraps providers into a factory,
 * get pulls one value from each provider in field order and hands them to newInstance, which calls
 * the service constructor directly.
 */
package com.JalsaNo.sync;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata carries no scope, and get constructs a fresh service on every call with no
 * caching.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WFMRenewRequestsService_Factory implements Factory<WFMRenewRequestsService> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParametersProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PttNewDatabase> dbProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  public WFMRenewRequestsService_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParametersProvider,
      Provider<Application> applicationProvider, Provider<PttNewDatabase> dbProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    this.contextProvider = contextProvider;
    this.workerParametersProvider = workerParametersProvider;
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
    this.preferencesProvider = preferencesProvider;
    this.timerTTClientProvider = timerTTClientProvider;
  }

  /**
   * Each call asks all six providers again, so two calls may receive different WorkerParameters or
   * preferences objects when those providers return new values each time.
   */
  @Override
  public WFMRenewRequestsService get() {
    return newInstance(contextProvider.get(), workerParametersProvider.get(), applicationProvider.get(), dbProvider.get(), preferencesProvider.get(), timerTTClientProvider.get());
  }

  public static WFMRenewRequestsService_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParametersProvider,
      Provider<Application> applicationProvider, Provider<PttNewDatabase> dbProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    return new WFMRenewRequestsService_Factory(contextProvider, workerParametersProvider, applicationProvider, dbProvider, preferencesProvider, timerTTClientProvider);
  }

  /**
   * Arguments are positional; because Application is a Context, passing the application where the
   * context belongs still compiles, for example newInstance(app, params, app, db, prefs, client),
   * so the compiler cannot catch that swap.
   */
  public static WFMRenewRequestsService newInstance(Context context,
      WorkerParameters workerParams, Application application, PttNewDatabase db,
      SharedPreferences preferences, TimerTTClient timerTTClient) {
    return new WFMRenewRequestsService(context, workerParams, application, db, preferences, timerTTClient);
  }
}
