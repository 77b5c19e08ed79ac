/*
 * Fills the two injected fields of WFMClockInOutFragment, timerTTClient and sharedPreferences,
 * from two providers held since construction. injectMembers asks each provider once per call and
 * passes each value to its own static setter. Either setter can also be called alone to set one
 * field without touching the other.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.SharedPreferences;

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
public final class WFMClockInOutFragment_MembersInjector implements MembersInjector<WFMClockInOutFragment> {
  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WFMClockInOutFragment_MembersInjector(Provider<TimerTTClient> timerTTClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.timerTTClientProvider = timerTTClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Takes the providers in the same order as the constructor: the timer client first, then the
  // preferences.
  public static MembersInjector<WFMClockInOutFragment> create(
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WFMClockInOutFragment_MembersInjector(timerTTClientProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WFMClockInOutFragment instance) {
    // The timer client is fetched and set before the preferences. If its provider throws,
    // sharedPreferences is left unset.
    injectTimerTTClient(instance, timerTTClientProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMClockInOutFragment.timerTTClient")
  public static void injectTimerTTClient(WFMClockInOutFragment instance,
      TimerTTClient timerTTClient) {
    // A plain assignment, so this field must not be private.
    instance.timerTTClient = timerTTClient;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMClockInOutFragment.sharedPreferences")
  public static void injectSharedPreferences(WFMClockInOutFragment instance,
      SharedPreferences sharedPreferences) {
    // Writes the second field independently of the first. Calling only this setter leaves
    // timerTTClient as it was.
    instance.sharedPreferences = sharedPreferences;
  }
}
