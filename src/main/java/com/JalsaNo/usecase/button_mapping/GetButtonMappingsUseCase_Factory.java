/*
 * Wraps one ButtonMappingRepository provider so Dagger can build GetButtonMappingsUseCase: get()
 * takes a repository from the provider and hands it to newInstance, which calls the use case
 * constructor.
 */
package com.JalsaNo.usecase.button_mapping;

import com.JalsaNo.Repository.ButtonMappingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for GetButtonMappingsUseCase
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
public final class GetButtonMappingsUseCase_Factory implements Factory<GetButtonMappingsUseCase> {
  private final Provider<ButtonMappingRepository> repositoryProvider;

  public GetButtonMappingsUseCase_Factory(Provider<ButtonMappingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetButtonMappingsUseCase get() {
    // The provider is asked again on each call, so two get() calls construct two separate use
    // cases, each holding whatever the provider returned at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetButtonMappingsUseCase_Factory create(
      Provider<ButtonMappingRepository> repositoryProvider) {
    return new GetButtonMappingsUseCase_Factory(repositoryProvider);
  }

  public static GetButtonMappingsUseCase newInstance(ButtonMappingRepository repository) {
    return new GetButtonMappingsUseCase(repository);
  }
}
