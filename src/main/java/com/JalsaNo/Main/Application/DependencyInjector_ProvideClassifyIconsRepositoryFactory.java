/*
 * Supplies a ClassifyIconsRepository by taking an API and an Application from their providers and
 * handing both to DependencyInjector.INSTANCE.provideClassifyIconsRepository. The providers are
 * stored at construction and read only inside get().
 */
package com.JalsaNo.Main.Application;

import android.app.Application;

import com.JalsaNo.Main.ArchiverPackage.API;
import com.JalsaNo.Repository.classifyicons.ClassifyIconsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DependencyInjector_ProvideClassifyIconsRepositoryFactory implements Factory<ClassifyIconsRepository> {
  private final Provider<API> apiProvider;

  private final Provider<Application> applicationProvider;

  public DependencyInjector_ProvideClassifyIconsRepositoryFactory(Provider<API> apiProvider,
      Provider<Application> applicationProvider) {
    this.apiProvider = apiProvider;
    this.applicationProvider = applicationProvider;
  }

  // Resolves apiProvider before applicationProvider, following argument order. Nothing is cached
  // here, so every call makes a new module call.
  @Override
  public ClassifyIconsRepository get() {
    return provideClassifyIconsRepository(apiProvider.get(), applicationProvider.get());
  }

  public static DependencyInjector_ProvideClassifyIconsRepositoryFactory create(
      Provider<API> apiProvider, Provider<Application> applicationProvider) {
    return new DependencyInjector_ProvideClassifyIconsRepositoryFactory(apiProvider, applicationProvider);
  }

  // If the module returns null, this throws NullPointerException rather than injecting a null into
  // a consumer.
  public static ClassifyIconsRepository provideClassifyIconsRepository(API api,
      Application application) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideClassifyIconsRepository(api, application));
  }
}
