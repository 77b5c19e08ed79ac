/*
 * Sets the timerTTClient field of a LoneWorkerReportDialogFragment. injectMembers takes one client
 * from the provider on each call and hands it to the static setter. That setter can also be called
 * directly with a chosen client, bypassing the provider.
 */
package com.JalsaNo.Main.ui.fragments;

import com.JalsaNo.truetime.TimerTTClient;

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
public final class LoneWorkerReportDialogFragment_MembersInjector implements MembersInjector<LoneWorkerReportDialogFragment> {
  // Held from construction and queried once per injectMembers call. Whether repeated calls return
  // the same client depends on how the provider is bound.
  private final Provider<TimerTTClient> timerTTClientProvider;

  public LoneWorkerReportDialogFragment_MembersInjector(
      Provider<TimerTTClient> timerTTClientProvider) {
    this.timerTTClientProvider = timerTTClientProvider;
  }

  // Works exactly like the constructor, but returns the MembersInjector interface type.
  public static MembersInjector<LoneWorkerReportDialogFragment> create(
      Provider<TimerTTClient> timerTTClientProvider) {
    return new LoneWorkerReportDialogFragment_MembersInjector(timerTTClientProvider);
  }

  @Override
  public void injectMembers(LoneWorkerReportDialogFragment instance) {
    injectTimerTTClient(instance, timerTTClientProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.LoneWorkerReportDialogFragment.timerTTClient")
  public static void injectTimerTTClient(LoneWorkerReportDialogFragment instance,
      TimerTTClient timerTTClient) {
    // A plain field write, so the target field must not be private, or this class would not
    // compile.
    instance.timerTTClient = timerTTClient;
  }
}
