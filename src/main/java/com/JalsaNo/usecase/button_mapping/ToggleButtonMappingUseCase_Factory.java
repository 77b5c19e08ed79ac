/*
 * Produces ToggleButtonMappingUseCase objects on request from Dagger. The factory holds providers
 * for the mapping repository, the PTT service manager and the button event dispatcher, and get()
 * draws one value from each and forwards them to newInstance. The delete factory in this package
 * takes the same three dependencies in the same order. create is a static shortcut to the
 * constructor, and newInstance builds the use case directly from objects already obtained.
 */
package com.JalsaNo.usecase.button_mapping;

import com.JalsaNo.Manager.ButtonEventDispatcher;
import com.JalsaNo.Manager.PttButtonServiceManager;
import com.JalsaNo.Repository.ButtonMappingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for ToggleButtonMappingUseCase
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToggleButtonMappingUseCase_Factory implements Factory<ToggleButtonMappingUseCase> {
  private final Provider<ButtonMappingRepository> repositoryProvider;

  private final Provider<PttButtonServiceManager> serviceManagerProvider;

  private final Provider<ButtonEventDispatcher> buttonEventDispatcherProvider;

  public ToggleButtonMappingUseCase_Factory(Provider<ButtonMappingRepository> repositoryProvider,
      Provider<PttButtonServiceManager> serviceManagerProvider,
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.buttonEventDispatcherProvider = buttonEventDispatcherProvider;
  }

  @Override
  public ToggleButtonMappingUseCase get() {
    // No caching: each call builds a new use case, pulling the repository, then the service
    // manager, then the dispatcher, and an exception from an earlier provider skips the later
    // ones.
    return newInstance(repositoryProvider.get(), serviceManagerProvider.get(), buttonEventDispatcherProvider.get());
  }

  public static ToggleButtonMappingUseCase_Factory create(
      Provider<ButtonMappingRepository> repositoryProvider,
      Provider<PttButtonServiceManager> serviceManagerProvider,
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider) {
    return new ToggleButtonMappingUseCase_Factory(repositoryProvider, serviceManagerProvider, buttonEventDispatcherProvider);
  }

  public static ToggleButtonMappingUseCase newInstance(ButtonMappingRepository repository,
      PttButtonServiceManager serviceManager, ButtonEventDispatcher buttonEventDispatcher) {
    return new ToggleButtonMappingUseCase(repository, serviceManager, buttonEventDispatcher);
  }
}
