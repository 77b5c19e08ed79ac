/*
 * Supplies SharedPreferences by resolving the Application provider on each get() and passing the
 * Application as the context to DependencyInjector.INSTANCE.provideSharedPreferences. Other
 * factories, such as the report, shift and URL-interceptor ones, take their preferences through a
 * provider that this factory can back. Nothing is cached in this class.
 */
package com.JalsaNo.Main.Application;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DependencyInjector_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> contextProvider;

  public DependencyInjector_ProvideSharedPreferencesFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static DependencyInjector_ProvideSharedPreferencesFactory create(
      Provider<Application> contextProvider) {
    return new DependencyInjector_ProvideSharedPreferencesFactory(contextProvider);
  }

  /**
   * The Application is typed as the context parameter, so only the application object is used and
   * never a shorter-lived context; a null return from the module is rejected with a
   * NullPointerException.
   */
  public static SharedPreferences provideSharedPreferences(Application context) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideSharedPreferences(context));
  }
}
