/*
 * Creates the TimerTTClient by resolving the Application provider on each get() and passing the
 * Application to DependencyInjector.INSTANCE.timerClient. The report and shift repository
 * factories both take this client as an input. No client is cached here, and a null result throws.
 */
package com.JalsaNo.Main.Application;

import android.app.Application;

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
public final class DependencyInjector_TimerClientFactory implements Factory<TimerTTClient> {
  private final Provider<Application> contextProvider;

  public DependencyInjector_TimerClientFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimerTTClient get() {
    return timerClient(contextProvider.get());
  }

  public static DependencyInjector_TimerClientFactory create(
      Provider<Application> contextProvider) {
    return new DependencyInjector_TimerClientFactory(contextProvider);
  }

  /**
   * Static entry point that shares get()'s null check, for callers that already have the
   * Application.
   */
  public static TimerTTClient timerClient(Application context) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.timerClient(context));
  }
}
