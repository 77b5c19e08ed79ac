/*
 * Constructs ClassifyIconsViewModel objects from two Providers, one for ClassifyIconsRepository
 * and one for Application. create() wraps the Providers in a new factory. get() reads both
 * Providers and passes their values to newInstance, which calls the constructor. Nothing is
 * cached, so each get() builds a separate view model.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;

import com.JalsaNo.Repository.classifyicons.ClassifyIconsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassifyIconsViewModel_Factory implements Factory<ClassifyIconsViewModel> {
  private final Provider<ClassifyIconsRepository> classifyIconsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ClassifyIconsViewModel_Factory(
      Provider<ClassifyIconsRepository> classifyIconsRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.classifyIconsRepositoryProvider = classifyIconsRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClassifyIconsViewModel get() {
    // The Providers are read here and not in the constructor, so the factory can exist before the
    // repository or Application is ready. Arguments are read left to right, so if the repository
    // Provider throws, the Application Provider is never read.
    return newInstance(classifyIconsRepositoryProvider.get(), applicationProvider.get());
  }

  public static ClassifyIconsViewModel_Factory create(
      Provider<ClassifyIconsRepository> classifyIconsRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ClassifyIconsViewModel_Factory(classifyIconsRepositoryProvider, applicationProvider);
  }

  // The parameter order matches the view model constructor, so reordering one side means
  // reordering the other.
  public static ClassifyIconsViewModel newInstance(
      ClassifyIconsRepository classifyIconsRepository, Application application) {
    return new ClassifyIconsViewModel(classifyIconsRepository, application);
  }
}
