/*
 * Feeds MapButtonToPttUseCase into Dagger's graph from five providers: a Context, the mapping
 * repository, a conflict detector, the PTT service manager and the event dispatcher. Each get()
 * resolves all five in that order and passes them to newInstance, which invokes the use case
 * constructor, while create and the public constructor only store the providers. The qualifier
 * metadata records that the Context dependency is bound under Hilt's ApplicationContext qualifier,
 * so the injected context is the application context.
 */
package com.JalsaNo.usecase.button_mapping;

import android.content.Context;

import com.JalsaNo.Manager.ButtonEventDispatcher;
import com.JalsaNo.Manager.ButtonMappingConflictDetector;
import com.JalsaNo.Manager.PttButtonServiceManager;
import com.JalsaNo.Repository.ButtonMappingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for MapButtonToPttUseCase
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapButtonToPttUseCase_Factory implements Factory<MapButtonToPttUseCase> {
  // Must be satisfied by a binding under the ApplicationContext qualifier; in Dagger a qualified
  // key is distinct, so an unqualified Context binding does not fill it.
  private final Provider<Context> contextProvider;

  private final Provider<ButtonMappingRepository> repositoryProvider;

  private final Provider<ButtonMappingConflictDetector> conflictDetectorProvider;

  private final Provider<PttButtonServiceManager> serviceManagerProvider;

  private final Provider<ButtonEventDispatcher> buttonEventDispatcherProvider;

  public MapButtonToPttUseCase_Factory(Provider<Context> contextProvider,
      Provider<ButtonMappingRepository> repositoryProvider,
      Provider<ButtonMappingConflictDetector> conflictDetectorProvider,
      Provider<PttButtonServiceManager> serviceManagerProvider,
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.conflictDetectorProvider = conflictDetectorProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.buttonEventDispatcherProvider = buttonEventDispatcherProvider;
  }

  @Override
  public MapButtonToPttUseCase get() {
    // Arguments are resolved left to right, context first; if any provider throws, the providers
    // after it are not called and no use case is created.
    return newInstance(contextProvider.get(), repositoryProvider.get(), conflictDetectorProvider.get(), serviceManagerProvider.get(), buttonEventDispatcherProvider.get());
  }

  public static MapButtonToPttUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ButtonMappingRepository> repositoryProvider,
      Provider<ButtonMappingConflictDetector> conflictDetectorProvider,
      Provider<PttButtonServiceManager> serviceManagerProvider,
      Provider<ButtonEventDispatcher> buttonEventDispatcherProvider) {
    return new MapButtonToPttUseCase_Factory(contextProvider, repositoryProvider, conflictDetectorProvider, serviceManagerProvider, buttonEventDispatcherProvider);
  }

  public static MapButtonToPttUseCase newInstance(Context context,
      ButtonMappingRepository repository, ButtonMappingConflictDetector conflictDetector,
      PttButtonServiceManager serviceManager, ButtonEventDispatcher buttonEventDispatcher) {
    return new MapButtonToPttUseCase(context, repository, conflictDetector, serviceManager, buttonEventDispatcher);
  }
}
