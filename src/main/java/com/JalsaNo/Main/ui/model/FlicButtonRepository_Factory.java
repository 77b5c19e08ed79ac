/*
 * Builds FlicButtonRepository objects from an Application supplied through a Provider. get() reads
 * the Provider only when it is called and passes the Application to newInstance, which calls the
 * constructor.
 */
package com.JalsaNo.Main.ui.model;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here, and get() keeps no cached value, so a new repository
 * is built on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlicButtonRepository_Factory implements Factory<FlicButtonRepository> {
  private final Provider<Application> applicationProvider;

  public FlicButtonRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FlicButtonRepository get() {
    return newInstance(applicationProvider.get());
  }

  public static FlicButtonRepository_Factory create(Provider<Application> applicationProvider) {
    return new FlicButtonRepository_Factory(applicationProvider);
  }

  // Static, so code that already holds an Application can build a repository without any Provider.
  public static FlicButtonRepository newInstance(Application application) {
    return new FlicButtonRepository(application);
  }
}
