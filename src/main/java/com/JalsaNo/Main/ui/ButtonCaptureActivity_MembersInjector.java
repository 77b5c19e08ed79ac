/*
 * Dagger members injector that sets the mapButtonUseCase field of a ButtonCaptureActivity:
 * injectMembers fetches a value from the provider and passes it to the static setter, which writes
 * the field.
 */
package com.JalsaNo.Main.ui;

import com.JalsaNo.usecase.button_mapping.MapButtonToPttUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ButtonCaptureActivity_MembersInjector implements MembersInjector<ButtonCaptureActivity> {
  /**
   * The provider is asked for a value on every injectMembers call, so whether activities share one
   * use case depends on the provider passed in.
   */
  private final Provider<MapButtonToPttUseCase> mapButtonUseCaseProvider;

  public ButtonCaptureActivity_MembersInjector(
      Provider<MapButtonToPttUseCase> mapButtonUseCaseProvider) {
    this.mapButtonUseCaseProvider = mapButtonUseCaseProvider;
  }

  public static MembersInjector<ButtonCaptureActivity> create(
      Provider<MapButtonToPttUseCase> mapButtonUseCaseProvider) {
    return new ButtonCaptureActivity_MembersInjector(mapButtonUseCaseProvider);
  }

  @Override
  public void injectMembers(ButtonCaptureActivity instance) {
    injectMapButtonUseCase(instance, mapButtonUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.ButtonCaptureActivity.mapButtonUseCase")
  public static void injectMapButtonUseCase(ButtonCaptureActivity instance,
      MapButtonToPttUseCase mapButtonUseCase) {
    // Direct assignment from this class requires the field to be non-private and reachable from
    // this package.
    instance.mapButtonUseCase = mapButtonUseCase;
  }
}
