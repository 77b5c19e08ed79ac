package com.JalsaNo.graphql_client;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new UrlInterceptor around whatever SharedPreferences the provider
 * returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UrlInterceptor_Factory implements Factory<UrlInterceptor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UrlInterceptor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UrlInterceptor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static UrlInterceptor_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UrlInterceptor_Factory(sharedPreferencesProvider);
  }

  /**
   * This is a plain constructor call, with no null check on the result or the argument.
   */
  public static UrlInterceptor newInstance(SharedPreferences sharedPreferences) {
    return new UrlInterceptor(sharedPreferences);
  }
}
