/*
 * Fills the sharedPreferences and ttClient fields of WFMDayViewFragment from two providers.
 * injectMembers asks each provider once per call and hands each value to its own static setter.
 * Unlike the clock-in fragment, preferences come first here, and the client field is named
 * ttClient.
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
public final class WFMDayViewFragment_MembersInjector implements MembersInjector<WFMDayViewFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Supplies the value for the ttClient field. The constructor and create take it second, after
  // the preferences provider.
  private final Provider<TimerTTClient> ttClientProvider;

  public WFMDayViewFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> ttClientProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ttClientProvider = ttClientProvider;
  }

  public static MembersInjector<WFMDayViewFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> ttClientProvider) {
    return new WFMDayViewFragment_MembersInjector(sharedPreferencesProvider, ttClientProvider);
  }

  @Override
  public void injectMembers(WFMDayViewFragment instance) {
    // Preferences are fetched and set before the client. If the preferences provider throws,
    // ttClient stays unset.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectTtClient(instance, ttClientProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMDayViewFragment.sharedPreferences")
  public static void injectSharedPreferences(WFMDayViewFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMDayViewFragment.ttClient")
  public static void injectTtClient(WFMDayViewFragment instance, TimerTTClient ttClient) {
    // A direct field write. The field must be named ttClient and be visible to this package.
    instance.ttClient = ttClient;
  }
}
