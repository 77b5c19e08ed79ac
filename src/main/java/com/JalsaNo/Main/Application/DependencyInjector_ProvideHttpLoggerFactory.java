/*
 * Provides an HttpLoggingInterceptor from DependencyInjector.INSTANCE.provideHttpLogger. It uses
 * one shared factory with no state, held in InstanceHolder.
 */
package com.JalsaNo.Main.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Carries the Named qualifier, so consumers must ask for this interceptor by the matching name.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DependencyInjector_ProvideHttpLoggerFactory implements Factory<HttpLoggingInterceptor> {
  // Each call asks the module again. The Singleton scope recorded above is not enforced by this
  // class.
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLogger();
  }

  public static DependencyInjector_ProvideHttpLoggerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HttpLoggingInterceptor provideHttpLogger() {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideHttpLogger());
  }

  // The factory is created the first time create() runs, and every later call returns that same
  // object.
  public static final class InstanceHolder {
    private static final DependencyInjector_ProvideHttpLoggerFactory INSTANCE = new DependencyInjector_ProvideHttpLoggerFactory();

    private InstanceHolder() {}

    public static DependencyInjector_ProvideHttpLoggerFactory getInstance() {
      return INSTANCE;
    }
  }
}
