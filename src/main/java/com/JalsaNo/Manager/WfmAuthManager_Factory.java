/*
 * Dagger factory that builds WfmAuthManager from a SharedPreferences and an Application. create
 * wraps the two providers in a factory, and get takes one value from each provider and passes both
 * to newInstance. newInstance calls the constructor directly.
 */
package com.JalsaNo.Manager;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class WfmAuthManager_Factory implements Factory<WfmAuthManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> applicationProvider;

  public WfmAuthManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WfmAuthManager get() {
    // Nothing is cached here, so each call reads both providers and returns a new WfmAuthManager.
    return newInstance(sharedPreferencesProvider.get(), applicationProvider.get());
  }

  public static WfmAuthManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider) {
    return new WfmAuthManager_Factory(sharedPreferencesProvider, applicationProvider);
  }

  public static WfmAuthManager newInstance(SharedPreferences sharedPreferences,
      Application application) {
    return new WfmAuthManager(sharedPreferences, application);
  }
}
