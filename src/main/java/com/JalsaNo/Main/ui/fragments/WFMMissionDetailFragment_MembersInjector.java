/*
 * Sets the timerTTClient field of WFMMissionDetailFragment. injectMembers takes one client from
 * the provider per call and passes it to the static setter, which can also be called directly to
 * set the field.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WFMMissionDetailFragment_MembersInjector implements MembersInjector<WFMMissionDetailFragment> {
  // Held for the life of this injector and queried once on every injectMembers call.
  private final Provider<TimerTTClient> timerTTClientProvider;

  public WFMMissionDetailFragment_MembersInjector(Provider<TimerTTClient> timerTTClientProvider) {
    this.timerTTClientProvider = timerTTClientProvider;
  }

  public static MembersInjector<WFMMissionDetailFragment> create(
      Provider<TimerTTClient> timerTTClientProvider) {
    return new WFMMissionDetailFragment_MembersInjector(timerTTClientProvider);
  }

  @Override
  public void injectMembers(WFMMissionDetailFragment instance) {
    injectTimerTTClient(instance, timerTTClientProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMMissionDetailFragment.timerTTClient")
  public static void injectTimerTTClient(WFMMissionDetailFragment instance,
      TimerTTClient timerTTClient) {
    // A direct write into the fragment, so the field must stay accessible from this package.
    instance.timerTTClient = timerTTClient;
  }
}
