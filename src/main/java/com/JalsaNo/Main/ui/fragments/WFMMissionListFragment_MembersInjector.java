/*
 * Fills the timerTTClient and sharedPreferences fields of WFMMissionListFragment from two
 * providers. injectMembers asks each provider once per call and routes each value through its own
 * static setter. Either setter may also be called alone to set one field without the other.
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
public final class WFMMissionListFragment_MembersInjector implements MembersInjector<WFMMissionListFragment> {
  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WFMMissionListFragment_MembersInjector(Provider<TimerTTClient> timerTTClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.timerTTClientProvider = timerTTClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Takes the providers in constructor order: the timer client first, then the preferences.
  public static MembersInjector<WFMMissionListFragment> create(
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WFMMissionListFragment_MembersInjector(timerTTClientProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WFMMissionListFragment instance) {
    // The timer client is set before the preferences. If the client provider throws,
    // sharedPreferences is never assigned on that call.
    injectTimerTTClient(instance, timerTTClientProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMMissionListFragment.timerTTClient")
  public static void injectTimerTTClient(WFMMissionListFragment instance,
      TimerTTClient timerTTClient) {
    // A plain assignment, so the field must not be private.
    instance.timerTTClient = timerTTClient;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMMissionListFragment.sharedPreferences")
  public static void injectSharedPreferences(WFMMissionListFragment instance,
      SharedPreferences sharedPreferences) {
    // Independent of the client setter. Calling only this leaves timerTTClient unchanged.
    instance.sharedPreferences = sharedPreferences;
  }
}
