/*
 * Sets the month-view fragment's injected fields from Dagger providers. create wraps the two
 * providers, and injectMembers pulls one value from each and hands it to a static setter that
 * writes the field directly. The setters bypass the fragment's own code, so those fields must stay
 * non-private and keep the names the setters use.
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
public final class WFMMonthViewFragment_MembersInjector implements MembersInjector<WFMMonthViewFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> ttClientProvider;

  public WFMMonthViewFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> ttClientProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ttClientProvider = ttClientProvider;
  }

  public static MembersInjector<WFMMonthViewFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> ttClientProvider) {
    return new WFMMonthViewFragment_MembersInjector(sharedPreferencesProvider, ttClientProvider);
  }

  @Override
  public void injectMembers(WFMMonthViewFragment instance) {
    // Shared preferences are set before the time client. Each injection calls get() again, so
    // whether instances are shared depends on how the providers are bound.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectTtClient(instance, ttClientProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMMonthViewFragment.sharedPreferences")
  public static void injectSharedPreferences(WFMMonthViewFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMMonthViewFragment.ttClient")
  public static void injectTtClient(WFMMonthViewFragment instance, TimerTTClient ttClient) {
    instance.ttClient = ttClient;
  }
}
