/*
 * Injects a SharedPreferences instance into TermsAndConditionActivity. create builds the injector
 * around a provider. injectMembers then takes one value from the provider and writes it into the
 * activity through the static injectSharedPreferences.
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
public final class TermsAndConditionActivity_MembersInjector implements MembersInjector<TermsAndConditionActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TermsAndConditionActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<TermsAndConditionActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TermsAndConditionActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionActivity instance) {
    // The provider is asked again on every call, so each injected instance gets whatever it
    // supplies at that moment.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.TermsAndConditionActivity.sharedPreferences")
  public static void injectSharedPreferences(TermsAndConditionActivity instance,
      SharedPreferences sharedPreferences) {
    // Assigns the field directly, so the activity's sharedPreferences field must stay visible to
    // this package and must not be final.
    instance.sharedPreferences = sharedPreferences;
  }
}
