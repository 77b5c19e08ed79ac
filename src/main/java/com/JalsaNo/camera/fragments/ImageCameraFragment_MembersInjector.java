package com.JalsaNo.camera.fragments;

import com.JalsaNo.truetime.TimerTTClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected timerTTClient field on ImageCameraFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class ImageCameraFragment_MembersInjector implements MembersInjector<ImageCameraFragment> {
  private final Provider<TimerTTClient> timerTTClientProvider;

  public ImageCameraFragment_MembersInjector(Provider<TimerTTClient> timerTTClientProvider) {
    this.timerTTClientProvider = timerTTClientProvider;
  }

  public static MembersInjector<ImageCameraFragment> create(
      Provider<TimerTTClient> timerTTClientProvider) {
    return new ImageCameraFragment_MembersInjector(timerTTClientProvider);
  }

  @Override
  public void injectMembers(ImageCameraFragment instance) {
    // Asks the provider on every injection; whether the instance is shared depends on the
    // binding's scope.
    injectTimerTTClient(instance, timerTTClientProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private, and this signature string must match
   * its name.
   */
  @InjectedFieldSignature("com.JalsaNo.camera.fragments.ImageCameraFragment.timerTTClient")
  public static void injectTimerTTClient(ImageCameraFragment instance,
      TimerTTClient timerTTClient) {
    instance.timerTTClient = timerTTClient;
  }
}
