/*
 * Builds ButtonEventDispatcher instances for Dagger by taking one value from each of four
 * providers and passing them to the constructor in a fixed order. The providers are stored when
 * the factory is built and are only read inside get(), so nothing is resolved until a dispatcher
 * is requested. The static create() wraps providers into a factory, and newInstance() builds a
 * dispatcher from values the caller already has.
 */
package com.JalsaNo.Manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.JalsaNo.Repository.ButtonMappingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The singleton scope is recorded only as metadata here, because get() constructs a new dispatcher
 * on every call, so any single-instance caching must happen outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.JalsaNo.Main.Application.ApplicationScope"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ButtonEventDispatcher_Factory implements Factory<ButtonEventDispatcher> {
  private final Provider<ButtonMappingRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ButtonEventDispatcher_Factory(Provider<ButtonMappingRepository> repositoryProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ButtonEventDispatcher get() {
    // The providers are read in the constructor's parameter order (repository, context, scope,
    // preferences), and changing that order would pass values to the wrong parameters.
    return newInstance(repositoryProvider.get(), contextProvider.get(), scopeProvider.get(), sharedPreferencesProvider.get());
  }

  public static ButtonEventDispatcher_Factory create(
      Provider<ButtonMappingRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ButtonEventDispatcher_Factory(repositoryProvider, contextProvider, scopeProvider, sharedPreferencesProvider);
  }

  public static ButtonEventDispatcher newInstance(ButtonMappingRepository repository, Context context,
      CoroutineScope scope, SharedPreferences sharedPreferences) {
    return new ButtonEventDispatcher(repository, context, scope, sharedPreferences);
  }
}
