/*
 * Fills the sharedPreferences field of an already-built MTSonimPTTReceiver from a
 * SharedPreferences provider, so Dagger can inject an object it did not construct. injectMembers
 * gets a value from the provider and passes it to the static setter, which generated code can also
 * call on its own.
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
public final class MTSonimPTTReceiver_MembersInjector implements MembersInjector<MTSonimPTTReceiver> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MTSonimPTTReceiver_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MTSonimPTTReceiver> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MTSonimPTTReceiver_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MTSonimPTTReceiver instance) {
    // get() runs on every injection, so whether receivers share one SharedPreferences depends on
    // how the provider's binding is scoped.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.MTSonimPTTReceiver.sharedPreferences")
  public static void injectSharedPreferences(MTSonimPTTReceiver instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
