/*
 * Fills PttAccessibilityService's buttonEventDispatcher field for Dagger. A Provider is captured
 * through the constructor or create. injectMembers then draws one ButtonEventDispatcher from it
 * and passes that to the static field setter. The setter writes the field directly, so that field
 * cannot be private. Hilt runs this injection through the entry point declared alongside.
 */
package com.JalsaNo.Main;

import com.JalsaNo.Manager.ButtonEventDispatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PttAccessibilityService_MembersInjector implements MembersInjector<PttAccessibilityService> {
  private final Provider<ButtonEventDispatcher> buttonEventDispatcherProvider;

  public PttAccessibilityService_MembersInjector(
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider) {
    this.buttonEventDispatcherProvider = buttonEventDispatcherProvider;
  }

  public static MembersInjector<PttAccessibilityService> create(
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider) {
    return new PttAccessibilityService_MembersInjector(buttonEventDispatcherProvider);
  }

  @Override
  public void injectMembers(PttAccessibilityService instance) {
    // Each injectMembers call asks the provider again, so re-injecting the same service fetches a
    // value anew from the binding.
    injectButtonEventDispatcher(instance, buttonEventDispatcherProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.PttAccessibilityService.buttonEventDispatcher")
  public static void injectButtonEventDispatcher(PttAccessibilityService instance,
      ButtonEventDispatcher buttonEventDispatcher) {
    // A plain field write with no null check, so whatever the provider returned is stored as is.
    instance.buttonEventDispatcher = buttonEventDispatcher;
  }
}
