/*
 * Constructs FlickButtonViewModel objects from a Provider of FlicButtonRepository. get() reads the
 * Provider at call time and passes the repository to newInstance, which calls the constructor.
 * Each get() yields a new view model, while whether the repository is shared depends on the
 * Provider passed in.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.Main.ui.model.FlicButtonRepository;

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
public final class FlickButtonViewModel_Factory implements Factory<FlickButtonViewModel> {
  private final Provider<FlicButtonRepository> repositoryProvider;

  public FlickButtonViewModel_Factory(Provider<FlicButtonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FlickButtonViewModel get() {
    // The Provider is read here, not when the factory is built, so the repository is obtained once
    // per view model construction.
    return newInstance(repositoryProvider.get());
  }

  public static FlickButtonViewModel_Factory create(
      Provider<FlicButtonRepository> repositoryProvider) {
    return new FlickButtonViewModel_Factory(repositoryProvider);
  }

  // Static, so a caller holding a repository can build the view model without any Provider.
  public static FlickButtonViewModel newInstance(FlicButtonRepository repository) {
    return new FlickButtonViewModel(repository);
  }
}
