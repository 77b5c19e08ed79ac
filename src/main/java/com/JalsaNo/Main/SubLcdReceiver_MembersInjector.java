/*
 * Dagger members injector that fills SubLcdReceiver.sharedPreferences from a Provider. create
 * wraps the provider in a new injector. injectMembers asks the provider for a value on each call
 * and assigns it through the static injectSharedPreferences, which can also be called directly
 * with a given instance.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubLcdReceiver_MembersInjector implements MembersInjector<SubLcdReceiver> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SubLcdReceiver_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SubLcdReceiver> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SubLcdReceiver_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SubLcdReceiver instance) {
    // The provider is queried on every injection, so whether receivers share one SharedPreferences
    // depends on how that binding is scoped.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // Records which field this static method writes, namely SubLcdReceiver.sharedPreferences.
  @InjectedFieldSignature("com.JalsaNo.Main.SubLcdReceiver.sharedPreferences")
  public static void injectSharedPreferences(SubLcdReceiver instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
