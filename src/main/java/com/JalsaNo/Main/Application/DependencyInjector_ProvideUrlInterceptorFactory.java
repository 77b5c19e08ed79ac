/*
 * Provides the UrlInterceptor by reading SharedPreferences from its provider on each get() and
 * passing them to DependencyInjector.INSTANCE.provideUrlInterceptor. The binding carries a
 * javax.inject.Named qualifier, so an injection site has to ask for it under the matching name to
 * receive this interceptor. The interceptor is built again on each call.
 */
package com.JalsaNo.Main.Application;

import android.content.SharedPreferences;

import com.JalsaNo.graphql_client.UrlInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DependencyInjector_ProvideUrlInterceptorFactory implements Factory<UrlInterceptor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DependencyInjector_ProvideUrlInterceptorFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UrlInterceptor get() {
    return provideUrlInterceptor(sharedPreferencesProvider.get());
  }

  public static DependencyInjector_ProvideUrlInterceptorFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DependencyInjector_ProvideUrlInterceptorFactory(sharedPreferencesProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module method returns
   * null, so the qualified binding never yields null.
   */
  public static UrlInterceptor provideUrlInterceptor(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideUrlInterceptor(sharedPreferences));
  }
}
