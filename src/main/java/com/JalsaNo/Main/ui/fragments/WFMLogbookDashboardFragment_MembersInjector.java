/*
 * Fills the sharedPreferences field of WFMLogbookDashboardFragment. injectMembers pulls one value
 * from the provider on each call and passes it to the static setter. The setter can also be called
 * alone with any SharedPreferences.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WFMLogbookDashboardFragment_MembersInjector implements MembersInjector<WFMLogbookDashboardFragment> {
  // Set in the constructor and read on each injectMembers call. Whether calls share one instance
  // depends on the provider.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WFMLogbookDashboardFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<WFMLogbookDashboardFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WFMLogbookDashboardFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WFMLogbookDashboardFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMLogbookDashboardFragment.sharedPreferences")
  public static void injectSharedPreferences(WFMLogbookDashboardFragment instance,
      SharedPreferences sharedPreferences) {
    // A plain field assignment with no check on the value. The field cannot be private.
    instance.sharedPreferences = sharedPreferences;
  }
}
