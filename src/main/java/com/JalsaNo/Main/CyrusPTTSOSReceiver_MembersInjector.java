package com.JalsaNo.Main;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CyrusPTTSOSReceiver_MembersInjector implements MembersInjector<CyrusPTTSOSReceiver> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CyrusPTTSOSReceiver_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<CyrusPTTSOSReceiver> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CyrusPTTSOSReceiver_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CyrusPTTSOSReceiver instance) {
    // The provider is queried on every injection, so each receiver gets whatever instance the
    // provider yields at that moment.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.CyrusPTTSOSReceiver.sharedPreferences")
  public static void injectSharedPreferences(CyrusPTTSOSReceiver instance,
      SharedPreferences sharedPreferences) {
    // Direct field assignment, so the target field must stay non-private and non-final.
    instance.sharedPreferences = sharedPreferences;
  }
}
