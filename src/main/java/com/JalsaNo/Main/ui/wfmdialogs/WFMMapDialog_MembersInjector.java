/*
 * Dagger members injector for WFMMapDialog with a single dependency. injectMembers takes a
 * SharedPreferences from the provider and assigns it to the dialog's sharedPreferences field, so
 * that field must be reachable from this package.
 */
package com.JalsaNo.Main.ui.wfmdialogs;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WFMMapDialog_MembersInjector implements MembersInjector<WFMMapDialog> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WFMMapDialog_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<WFMMapDialog> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WFMMapDialog_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WFMMapDialog instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Static so generated code can set the field without an injector instance; the value is stored
   * as given.
   */
  @InjectedFieldSignature("com.JalsaNo.Main.ui.wfmdialogs.WFMMapDialog.sharedPreferences")
  public static void injectSharedPreferences(WFMMapDialog instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
