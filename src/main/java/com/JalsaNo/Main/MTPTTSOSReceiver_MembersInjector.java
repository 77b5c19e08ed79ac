package com.JalsaNo.Main;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MTPTTSOSReceiver_MembersInjector implements MembersInjector<MTPTTSOSReceiver> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MTPTTSOSReceiver_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory for the generated component. It has the same effect as the constructor.
   */
  public static MembersInjector<MTPTTSOSReceiver> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MTPTTSOSReceiver_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MTPTTSOSReceiver instance) {
    // The provider is queried on every injection, so each receiver gets whatever instance the
    // provider yields at that moment.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.MTPTTSOSReceiver.sharedPreferences")
  public static void injectSharedPreferences(MTPTTSOSReceiver instance,
      SharedPreferences sharedPreferences) {
    // Direct field assignment, so the target field must stay non-private and non-final.
    instance.sharedPreferences = sharedPreferences;
  }
}
