/*
 * Injects the week view fragment's shared preferences and time client from two Dagger providers.
 * create stores them, and injectMembers fetches a value from each and passes it to the matching
 * static setter, which assigns the field directly.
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
public final class WFMWeekViewFragment_MembersInjector implements MembersInjector<WFMWeekViewFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> ttClientProvider;

  /**
   * Keeps the providers unread until injection, so building this injector creates neither
   * dependency.
   */
  public WFMWeekViewFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> ttClientProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ttClientProvider = ttClientProvider;
  }

  public static MembersInjector<WFMWeekViewFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> ttClientProvider) {
    return new WFMWeekViewFragment_MembersInjector(sharedPreferencesProvider, ttClientProvider);
  }

  @Override
  public void injectMembers(WFMWeekViewFragment instance) {
    // Preferences come first, then the time client; a throwing provider leaves any earlier field
    // set and later ones unset.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectTtClient(instance, ttClientProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMWeekViewFragment.sharedPreferences")
  public static void injectSharedPreferences(WFMWeekViewFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Can be called alone to set only the time client while leaving the preferences field as it is.
   */
  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMWeekViewFragment.ttClient")
  public static void injectTtClient(WFMWeekViewFragment instance, TimerTTClient ttClient) {
    instance.ttClient = ttClient;
  }
}
