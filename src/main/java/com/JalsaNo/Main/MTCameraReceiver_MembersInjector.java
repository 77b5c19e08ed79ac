/*
 * Dagger-generated injector that sets MTCameraReceiver's sharedPreferences field from a Provider.
 * create wraps the provider, and injectMembers calls Provider.get on each injection and passes the
 * result to the static setter, which generated code may also call directly.
 */
package com.JalsaNo.Main;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MTCameraReceiver_MembersInjector implements MembersInjector<MTCameraReceiver> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MTCameraReceiver_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MTCameraReceiver> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MTCameraReceiver_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MTCameraReceiver instance) {
    // Whether each call receives the same SharedPreferences instance depends on the scope of the
    // binding behind the provider.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.MTCameraReceiver.sharedPreferences")
  public static void injectSharedPreferences(MTCameraReceiver instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
