/*
 * Injects the request detail fragment's shared preferences and time client. create stores one
 * provider for each, and injectMembers asks both for a value and passes each to a static setter
 * that assigns the field directly.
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
public final class WFMRequestDetailFragment_MembersInjector implements MembersInjector<WFMRequestDetailFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  public WFMRequestDetailFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timerTTClientProvider = timerTTClientProvider;
  }

  public static MembersInjector<WFMRequestDetailFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider) {
    return new WFMRequestDetailFragment_MembersInjector(sharedPreferencesProvider, timerTTClientProvider);
  }

  @Override
  public void injectMembers(WFMRequestDetailFragment instance) {
    // Preferences are assigned before the time client. If the second provider's get() throws, the
    // preferences field is already set and the time client field is untouched.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectTimerTTClient(instance, timerTTClientProvider.get());
  }

  /**
   * Can be called alone to set only the preferences field, with no provider involved.
   */
  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMRequestDetailFragment.sharedPreferences")
  public static void injectSharedPreferences(WFMRequestDetailFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Like the preferences setter, writes the field with no null check, so a null argument is stored
   * as is.
   */
  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMRequestDetailFragment.timerTTClient")
  public static void injectTimerTTClient(WFMRequestDetailFragment instance,
      TimerTTClient timerTTClient) {
    instance.timerTTClient = timerTTClient;
  }
}
