/*
 * Dagger-generated members injector that fills two fields of a PttBaseActivity. injectMembers asks
 * each Provider for an instance at call time and writes the ButtonEventDispatcher first, then the
 * SharedPreferences, into the activity's fields. The static inject methods let generated code set
 * a single field without an injector instance, and create builds an injector from the two
 * providers.
 */
package com.JalsaNo.Main.ui;

import android.content.SharedPreferences;

import com.JalsaNo.Manager.ButtonEventDispatcher;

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
public final class PttBaseActivity_MembersInjector implements MembersInjector<PttBaseActivity> {
  // The providers are held unresolved, so each injectMembers call gets whatever instance a
  // provider hands out at that moment.
  private final Provider<ButtonEventDispatcher> buttonEventDispatcherProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PttBaseActivity_MembersInjector(
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.buttonEventDispatcherProvider = buttonEventDispatcherProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<PttBaseActivity> create(
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PttBaseActivity_MembersInjector(buttonEventDispatcherProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PttBaseActivity instance) {
    // Fields are assigned directly, so they cannot be private in PttBaseActivity, and they hold
    // values only once injectMembers has run.
    injectButtonEventDispatcher(instance, buttonEventDispatcherProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.PttBaseActivity.buttonEventDispatcher")
  public static void injectButtonEventDispatcher(PttBaseActivity instance,
      ButtonEventDispatcher buttonEventDispatcher) {
    instance.buttonEventDispatcher = buttonEventDispatcher;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.PttBaseActivity.sharedPreferences")
  public static void injectSharedPreferences(PttBaseActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
