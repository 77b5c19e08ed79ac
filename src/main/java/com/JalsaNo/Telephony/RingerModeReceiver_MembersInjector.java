/*
 * Fills RingerModeReceiver's sharedPreferences field. create wraps a Provider, and injectMembers
 * passes the provider's current value to the static injectSharedPreferences.
 */
package com.JalsaNo.Telephony;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RingerModeReceiver_MembersInjector implements MembersInjector<RingerModeReceiver> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RingerModeReceiver_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<RingerModeReceiver> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RingerModeReceiver_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RingerModeReceiver instance) {
    // get is called on every injection, so whether instances are shared depends on the provider's
    // binding.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Telephony.RingerModeReceiver.sharedPreferences")
  public static void injectSharedPreferences(RingerModeReceiver instance,
      SharedPreferences sharedPreferences) {
    // This is a direct field write, so the field must stay non-private.
    instance.sharedPreferences = sharedPreferences;
  }
}
