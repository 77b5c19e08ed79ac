/*
 * Dagger members injector that fills HardButtonReceiver's two injected fields. It keeps one
 * provider per dependency. injectMembers takes a value from each provider and sets
 * sharedPreferences before buttonEventDispatcher.
 */
package com.JalsaNo.Main;

import android.content.SharedPreferences;

import com.JalsaNo.Manager.ButtonEventDispatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HardButtonReceiver_MembersInjector implements MembersInjector<HardButtonReceiver> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ButtonEventDispatcher> buttonEventDispatcherProvider;

  public HardButtonReceiver_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buttonEventDispatcherProvider = buttonEventDispatcherProvider;
  }

  // create just wraps the constructor; no value is drawn from the providers until injectMembers
  // runs.
  public static MembersInjector<HardButtonReceiver> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider) {
    return new HardButtonReceiver_MembersInjector(sharedPreferencesProvider, buttonEventDispatcherProvider);
  }

  @Override
  public void injectMembers(HardButtonReceiver instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectButtonEventDispatcher(instance, buttonEventDispatcherProvider.get());
  }

  // The static setters assign the fields directly, which is why HardButtonReceiver's injected
  // fields cannot be private; the annotation records which field each setter targets.
  @InjectedFieldSignature("com.JalsaNo.Main.HardButtonReceiver.sharedPreferences")
  public static void injectSharedPreferences(HardButtonReceiver instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.HardButtonReceiver.buttonEventDispatcher")
  public static void injectButtonEventDispatcher(HardButtonReceiver instance,
      ButtonEventDispatcher buttonEventDispatcher) {
    instance.buttonEventDispatcher = buttonEventDispatcher;
  }
}
