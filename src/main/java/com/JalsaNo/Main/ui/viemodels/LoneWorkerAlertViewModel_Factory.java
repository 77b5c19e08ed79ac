/*
 * Constructs LoneWorkerAlertViewModel objects from three Providers: Application, SharedPreferences
 * and TimerTTClient. create() and the constructor only store the Providers. get() reads all three
 * and passes them to newInstance, which calls the view model constructor. The order is
 * Application, then preferences, then the time client. Nothing is cached between calls, so each
 * get() builds a separate view model.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoneWorkerAlertViewModel_Factory implements Factory<LoneWorkerAlertViewModel> {
  // Providers are held unread until get(), so building the factory does not create any dependency.
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  public LoneWorkerAlertViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timerTTClientProvider = timerTTClientProvider;
  }

  @Override
  public LoneWorkerAlertViewModel get() {
    // Arguments are evaluated left to right, so the Application Provider is read first. If the
    // SharedPreferences Provider throws, the TimerTTClient Provider is never read and no view
    // model is built.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get(), timerTTClientProvider.get());
  }

  public static LoneWorkerAlertViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    return new LoneWorkerAlertViewModel_Factory(applicationProvider, sharedPreferencesProvider, timerTTClientProvider);
  }

  // The parameter order matches the view model constructor and the order used in get(); any
  // reordering must happen in all three places together.
  public static LoneWorkerAlertViewModel newInstance(Application application,
      SharedPreferences sharedPreferences, TimerTTClient timerTTClient) {
    return new LoneWorkerAlertViewModel(application, sharedPreferences, timerTTClient);
  }
}
