/*
 * Dagger members injector that fills ConnectivityReceiver's public sharedPreferences field from a
 * Provider. create only wraps the provider. injectMembers asks the provider for a value on every
 * call and hands it to the static injectSharedPreferences, which just assigns the field. Whether
 * each call yields the same SharedPreferences depends on the provider's binding.
 */
package com.JalsaNo.Net;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectivityReceiver_MembersInjector implements MembersInjector<ConnectivityReceiver> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ConnectivityReceiver_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ConnectivityReceiver> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConnectivityReceiver_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ConnectivityReceiver instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Net.ConnectivityReceiver.sharedPreferences")
  public static void injectSharedPreferences(ConnectivityReceiver instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
