/*
 * Sets the sharedPreferences field of a PTTBroadcastReceiver from one Provider. create or the
 * constructor stores the provider, and injectMembers calls get() on it and hands the value to the
 * static setter. That setter can also be used on its own.
 */
package com.JalsaNo.Main;

import android.content.SharedPreferences;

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
public final class PTTBroadcastReceiver_MembersInjector implements MembersInjector<PTTBroadcastReceiver> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PTTBroadcastReceiver_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<PTTBroadcastReceiver> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PTTBroadcastReceiver_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PTTBroadcastReceiver instance) {
    // get() is called once per injectMembers call, so each receiver gets whatever the provider
    // yields at that moment.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.PTTBroadcastReceiver.sharedPreferences")
  public static void injectSharedPreferences(PTTBroadcastReceiver instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
