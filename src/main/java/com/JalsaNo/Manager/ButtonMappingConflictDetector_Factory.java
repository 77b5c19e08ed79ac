/*
 * Supplies ButtonMappingConflictDetector instances to Dagger from a single repository provider.
 * get() reads the provider and passes the repository to newInstance, which calls the constructor,
 * and create() wraps a provider into a factory.
 */
package com.JalsaNo.Manager;

import com.JalsaNo.Repository.ButtonMappingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata, since get() still builds a new detector on each
 * call, and the empty qualifier list means the repository binding is unqualified.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ButtonMappingConflictDetector_Factory implements Factory<ButtonMappingConflictDetector> {
  private final Provider<ButtonMappingRepository> buttonMappingRepositoryProvider;

  public ButtonMappingConflictDetector_Factory(
      Provider<ButtonMappingRepository> buttonMappingRepositoryProvider) {
    this.buttonMappingRepositoryProvider = buttonMappingRepositoryProvider;
  }

  @Override
  public ButtonMappingConflictDetector get() {
    // The repository is fetched on each get() call rather than when the factory is constructed.
    return newInstance(buttonMappingRepositoryProvider.get());
  }

  public static ButtonMappingConflictDetector_Factory create(
      Provider<ButtonMappingRepository> buttonMappingRepositoryProvider) {
    return new ButtonMappingConflictDetector_Factory(buttonMappingRepositoryProvider);
  }

  public static ButtonMappingConflictDetector newInstance(
      ButtonMappingRepository buttonMappingRepository) {
    return new ButtonMappingConflictDetector(buttonMappingRepository);
  }
}
