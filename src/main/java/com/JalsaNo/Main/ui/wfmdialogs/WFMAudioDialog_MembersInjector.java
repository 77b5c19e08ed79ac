/*
 * Dagger members injector that fills the timerTTClient and application fields of a WFMAudioDialog.
 * injectMembers pulls one value from each Provider, timer client first and then application, and
 * writes each straight into its field. The static inject methods let generated code set a single
 * field. Because the assignments are direct, both fields must be reachable from this package.
 */
package com.JalsaNo.Main.ui.wfmdialogs;

import android.app.Application;

import com.JalsaNo.truetime.TimerTTClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WFMAudioDialog_MembersInjector implements MembersInjector<WFMAudioDialog> {
  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<Application> applicationProvider;

  public WFMAudioDialog_MembersInjector(Provider<TimerTTClient> timerTTClientProvider,
      Provider<Application> applicationProvider) {
    this.timerTTClientProvider = timerTTClientProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds an injector around the providers without resolving either one.
   */
  public static MembersInjector<WFMAudioDialog> create(Provider<TimerTTClient> timerTTClientProvider,
      Provider<Application> applicationProvider) {
    return new WFMAudioDialog_MembersInjector(timerTTClientProvider, applicationProvider);
  }

  @Override
  public void injectMembers(WFMAudioDialog instance) {
    // Each call asks the providers again and overwrites both fields, so a second injection
    // replaces the earlier values.
    injectTimerTTClient(instance, timerTTClientProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.wfmdialogs.WFMAudioDialog.timerTTClient")
  public static void injectTimerTTClient(WFMAudioDialog instance, TimerTTClient timerTTClient) {
    instance.timerTTClient = timerTTClient;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.wfmdialogs.WFMAudioDialog.application")
  public static void injectApplication(WFMAudioDialog instance, Application application) {
    instance.application = application;
  }
}
