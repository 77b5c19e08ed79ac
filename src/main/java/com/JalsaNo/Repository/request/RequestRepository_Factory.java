/*
 * Builds RequestRepository instances for Dagger from six providers: a RequestDao, a
 * RequestDataDao, the Application, an EventSyncDao, SharedPreferences and a TimerTTClient. The
 * constructor and create() only store the providers, and nothing is resolved until get() runs. At
 * that point get() pulls one value from each provider and hands them to newInstance().
 * newInstance() is the only place in this class that calls the RequestRepository constructor, so a
 * change to that constructor's parameters must be matched there.
 */
package com.JalsaNo.Repository.request;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.DB.ptt_new.dao.EventSyncDao;
import com.JalsaNo.DB.ptt_new.dao.RequestDao;
import com.JalsaNo.DB.ptt_new.dao.RequestDataDao;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. get() itself builds a new repository on every
 * call, so any one-instance caching is done by whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RequestRepository_Factory implements Factory<RequestRepository> {
  private final Provider<RequestDao> requestDaoProvider;

  private final Provider<RequestDataDao> requestDataDaoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<EventSyncDao> eventSyncDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  /**
   * Every provider has a distinct type, so passing two arguments in the wrong order fails to
   * compile rather than wiring the wrong dependency.
   */
  public RequestRepository_Factory(Provider<RequestDao> requestDaoProvider,
      Provider<RequestDataDao> requestDataDaoProvider,
      Provider<Application> applicationProvider,
      Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    this.requestDaoProvider = requestDaoProvider;
    this.requestDataDaoProvider = requestDataDaoProvider;
    this.applicationProvider = applicationProvider;
    this.eventSyncDaoProvider = eventSyncDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timerTTClientProvider = timerTTClientProvider;
  }

  @Override
  public RequestRepository get() {
    // Providers are asked in the constructor's argument order. If one throws, the ones after it
    // are not asked and no repository is built.
    return newInstance(requestDaoProvider.get(), requestDataDaoProvider.get(), applicationProvider.get(), eventSyncDaoProvider.get(), sharedPreferencesProvider.get(), timerTTClientProvider.get());
  }

  public static RequestRepository_Factory create(Provider<RequestDao> requestDaoProvider,
      Provider<RequestDataDao> requestDataDaoProvider,
      Provider<Application> applicationProvider,
      Provider<EventSyncDao> eventSyncDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    return new RequestRepository_Factory(requestDaoProvider, requestDataDaoProvider, applicationProvider, eventSyncDaoProvider, sharedPreferencesProvider, timerTTClientProvider);
  }

  public static RequestRepository newInstance(RequestDao requestDao,
      RequestDataDao requestDataDao, Application application, EventSyncDao eventSyncDao,
      SharedPreferences sharedPreferences, TimerTTClient timerTTClient) {
    return new RequestRepository(requestDao, requestDataDao, application, eventSyncDao, sharedPreferences, timerTTClient);
  }
}
