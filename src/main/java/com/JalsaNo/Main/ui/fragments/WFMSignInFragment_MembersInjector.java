/*
 * Gives the sign-in fragment its shared preferences. create wraps the provider, and injectMembers
 * fetches one value per call and assigns it through the static setter, which writes the field
 * directly.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WFMSignInFragment_MembersInjector implements MembersInjector<WFMSignInFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WFMSignInFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<WFMSignInFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WFMSignInFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WFMSignInFragment instance) {
    // Each injection calls get() again, so the field is overwritten with whatever the provider
    // returns at that moment.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMSignInFragment.sharedPreferences")
  public static void injectSharedPreferences(WFMSignInFragment instance,
      SharedPreferences sharedPreferences) {
    // No null check; a null argument is stored as given.
    instance.sharedPreferences = sharedPreferences;
  }
}
