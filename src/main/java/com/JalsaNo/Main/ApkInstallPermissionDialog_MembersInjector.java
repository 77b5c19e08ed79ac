/*
 * Sets the sharedPreferences field of an ApkInstallPermissionDialog from a SharedPreferences
 * provider. create and the constructor only store the provider, and injectMembers asks it for a
 * value on each call. injectSharedPreferences assigns the field directly, so the field must not be
 * private.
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
public final class ApkInstallPermissionDialog_MembersInjector implements MembersInjector<ApkInstallPermissionDialog> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApkInstallPermissionDialog_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<ApkInstallPermissionDialog> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApkInstallPermissionDialog_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ApkInstallPermissionDialog instance) {
    // The provider is queried on each injection, so each dialog gets whatever the provider returns
    // at that moment.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.JalsaNo.Main.ApkInstallPermissionDialog.sharedPreferences")
  public static void injectSharedPreferences(ApkInstallPermissionDialog instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
