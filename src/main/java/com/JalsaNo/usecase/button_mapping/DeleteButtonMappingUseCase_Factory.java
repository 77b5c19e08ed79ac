/*
 * Builds DeleteButtonMappingUseCase objects for Dagger. Three providers held in final fields are
 * each asked for one value on every get(), and the values go to newInstance in the order
 * repository, service manager, dispatcher. The static create gives wiring code a factory without
 * calling the constructor, and newInstance builds the use case straight from objects already in
 * hand, with no providers. No instance is kept, so each get() yields a new use case.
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
 * Factory for DeleteButtonMappingUseCase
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
public final class DeleteButtonMappingUseCase_Factory implements Factory<DeleteButtonMappingUseCase> {
  private final Provider<ButtonMappingRepository> repositoryProvider;

  private final Provider<PttButtonServiceManager> serviceManagerProvider;

  private final Provider<ButtonEventDispatcher> buttonEventDispatcherProvider;

  public DeleteButtonMappingUseCase_Factory(Provider<ButtonMappingRepository> repositoryProvider,
      Provider<PttButtonServiceManager> serviceManagerProvider,
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.buttonEventDispatcherProvider = buttonEventDispatcherProvider;
  }

  @Override
  public DeleteButtonMappingUseCase get() {
    // Java evaluates these arguments left to right, so if the repository provider throws, the
    // service manager and dispatcher providers are never asked and no use case is built.
    return newInstance(repositoryProvider.get(), serviceManagerProvider.get(), buttonEventDispatcherProvider.get());
  }

  public static DeleteButtonMappingUseCase_Factory create(
      Provider<ButtonMappingRepository> repositoryProvider,
      Provider<PttButtonServiceManager> serviceManagerProvider,
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider) {
    return new DeleteButtonMappingUseCase_Factory(repositoryProvider, serviceManagerProvider, buttonEventDispatcherProvider);
  }

  public static DeleteButtonMappingUseCase newInstance(ButtonMappingRepository repository,
      PttButtonServiceManager serviceManager, ButtonEventDispatcher buttonEventDispatcher) {
    return new DeleteButtonMappingUseCase(repository, serviceManager, buttonEventDispatcher);
  }
}
