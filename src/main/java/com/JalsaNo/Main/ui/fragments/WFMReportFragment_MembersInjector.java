/*
 * Fills the report fragment's single injected field, the time client, from a Dagger provider.
 * create stores the provider, and each injectMembers call takes one value from it and assigns it
 * through the static setter.
 */
package com.JalsaNo.Main.ui.fragments;

import com.JalsaNo.truetime.TimerTTClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WFMReportFragment_MembersInjector implements MembersInjector<WFMReportFragment> {
  private final Provider<TimerTTClient> timerTTClientProvider;

  public WFMReportFragment_MembersInjector(Provider<TimerTTClient> timerTTClientProvider) {
    this.timerTTClientProvider = timerTTClientProvider;
  }

  public static MembersInjector<WFMReportFragment> create(
      Provider<TimerTTClient> timerTTClientProvider) {
    return new WFMReportFragment_MembersInjector(timerTTClientProvider);
  }

  @Override
  public void injectMembers(WFMReportFragment instance) {
    // Calls get() anew on every call, so injecting the same fragment twice replaces the field with
    // whatever the provider returns then.
    injectTimerTTClient(instance, timerTTClientProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMReportFragment.timerTTClient")
  public static void injectTimerTTClient(WFMReportFragment instance, TimerTTClient timerTTClient) {
    instance.timerTTClient = timerTTClient;
  }
}
