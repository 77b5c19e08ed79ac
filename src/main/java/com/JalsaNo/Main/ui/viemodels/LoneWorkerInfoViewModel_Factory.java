/*
 * Builds LoneWorkerInfoViewModel instances for Dagger. The constructor stores a TimerTTClient
 * provider and an Application provider. Each get call pulls one value from each provider and hands
 * both to newInstance, which passes them to the ViewModel constructor in that order.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;

import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoneWorkerInfoViewModel_Factory implements Factory<LoneWorkerInfoViewModel> {
  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<Application> applicationProvider;

  public LoneWorkerInfoViewModel_Factory(Provider<TimerTTClient> timerTTClientProvider,
      Provider<Application> applicationProvider) {
    this.timerTTClientProvider = timerTTClientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoneWorkerInfoViewModel get() {
    // Providers are queried on every call rather than once, so each ViewModel gets whatever the
    // bindings yield at that moment.
    return newInstance(timerTTClientProvider.get(), applicationProvider.get());
  }

  public static LoneWorkerInfoViewModel_Factory create(
      Provider<TimerTTClient> timerTTClientProvider, Provider<Application> applicationProvider) {
    return new LoneWorkerInfoViewModel_Factory(timerTTClientProvider, applicationProvider);
  }

  /**
   * Static route that skips the providers when both arguments are already in hand.
   */
  public static LoneWorkerInfoViewModel newInstance(TimerTTClient timerTTClient,
      Application application) {
    return new LoneWorkerInfoViewModel(timerTTClient, application);
  }
}
