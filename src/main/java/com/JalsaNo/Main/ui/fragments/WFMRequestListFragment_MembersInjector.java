/*
 * Injects the request list fragment's one dependency, its shared preferences. create wraps the
 * provider, and injectMembers fetches a value and writes it straight into the fragment's field
 * through the static setter.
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
public final class WFMRequestListFragment_MembersInjector implements MembersInjector<WFMRequestListFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WFMRequestListFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<WFMRequestListFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WFMRequestListFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WFMRequestListFragment instance) {
    // Runs a fresh get() on every injection; a provider that throws leaves the field as it was.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMRequestListFragment.sharedPreferences")
  public static void injectSharedPreferences(WFMRequestListFragment instance,
      SharedPreferences sharedPreferences) {
    // Writes a non-private field directly, so this line fixes both the field's name and its
    // minimum visibility.
    instance.sharedPreferences = sharedPreferences;
  }
}
