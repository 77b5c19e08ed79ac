/*
 * Gives the time sheet detail fragment its time client. create wraps the provider, and
 * injectMembers asks it for a value on each call and assigns it through the static setter.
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
public final class WFmTimeSheetDetailFragment_MembersInjector implements MembersInjector<WFmTimeSheetDetailFragment> {
  private final Provider<TimerTTClient> timerTTClientProvider;

  public WFmTimeSheetDetailFragment_MembersInjector(
      Provider<TimerTTClient> timerTTClientProvider) {
    this.timerTTClientProvider = timerTTClientProvider;
  }

  public static MembersInjector<WFmTimeSheetDetailFragment> create(
      Provider<TimerTTClient> timerTTClientProvider) {
    return new WFmTimeSheetDetailFragment_MembersInjector(timerTTClientProvider);
  }

  @Override
  public void injectMembers(WFmTimeSheetDetailFragment instance) {
    // No caching here: injecting twice calls get() twice, and the second value replaces the first.
    injectTimerTTClient(instance, timerTTClientProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFmTimeSheetDetailFragment.timerTTClient")
  public static void injectTimerTTClient(WFmTimeSheetDetailFragment instance,
      TimerTTClient timerTTClient) {
    // Writes the non-private field directly and stores a null argument as given.
    instance.timerTTClient = timerTTClient;
  }
}
