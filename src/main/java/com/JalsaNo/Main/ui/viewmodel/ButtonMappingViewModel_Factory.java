/*
 * Dagger factory that builds a ButtonMappingViewModel from three use cases. It keeps one Provider
 * per use case. On each get it asks the providers for instances in the order get, toggle, delete
 * and hands them to newInstance, which calls the constructor. Whether those instances are new or
 * shared depends on the providers' bindings, not on this class. The static create and newInstance
 * methods are the entry points for generated components.
 */
package com.JalsaNo.Main.ui.viewmodel;

import com.JalsaNo.usecase.button_mapping.DeleteButtonMappingUseCase;
import com.JalsaNo.usecase.button_mapping.GetButtonMappingsUseCase;
import com.JalsaNo.usecase.button_mapping.ToggleButtonMappingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ButtonMappingViewModel_Factory implements Factory<ButtonMappingViewModel> {
  private final Provider<GetButtonMappingsUseCase> getButtonMappingsUseCaseProvider;

  private final Provider<ToggleButtonMappingUseCase> toggleButtonMappingUseCaseProvider;

  private final Provider<DeleteButtonMappingUseCase> deleteButtonMappingUseCaseProvider;

  public ButtonMappingViewModel_Factory(
      Provider<GetButtonMappingsUseCase> getButtonMappingsUseCaseProvider,
      Provider<ToggleButtonMappingUseCase> toggleButtonMappingUseCaseProvider,
      Provider<DeleteButtonMappingUseCase> deleteButtonMappingUseCaseProvider) {
    this.getButtonMappingsUseCaseProvider = getButtonMappingsUseCaseProvider;
    this.toggleButtonMappingUseCaseProvider = toggleButtonMappingUseCaseProvider;
    this.deleteButtonMappingUseCaseProvider = deleteButtonMappingUseCaseProvider;
  }

  @Override
  public ButtonMappingViewModel get() {
    // A new ButtonMappingViewModel is built on each call; the factory itself caches nothing.
    return newInstance(getButtonMappingsUseCaseProvider.get(), toggleButtonMappingUseCaseProvider.get(), deleteButtonMappingUseCaseProvider.get());
  }

  public static ButtonMappingViewModel_Factory create(
      Provider<GetButtonMappingsUseCase> getButtonMappingsUseCaseProvider,
      Provider<ToggleButtonMappingUseCase> toggleButtonMappingUseCaseProvider,
      Provider<DeleteButtonMappingUseCase> deleteButtonMappingUseCaseProvider) {
    // Only wraps the providers; no use case is resolved until get is called.
    return new ButtonMappingViewModel_Factory(getButtonMappingsUseCaseProvider, toggleButtonMappingUseCaseProvider, deleteButtonMappingUseCaseProvider);
  }

  public static ButtonMappingViewModel newInstance(GetButtonMappingsUseCase getButtonMappingsUseCase,
      ToggleButtonMappingUseCase toggleButtonMappingUseCase,
      DeleteButtonMappingUseCase deleteButtonMappingUseCase) {
    // Lets callers that already hold the three use cases skip the providers.
    return new ButtonMappingViewModel(getButtonMappingsUseCase, toggleButtonMappingUseCase, deleteButtonMappingUseCase);
  }
}
