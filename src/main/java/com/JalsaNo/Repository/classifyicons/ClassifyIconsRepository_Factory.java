/*
 * Builds ClassifyIconsRepository objects for Dagger from two stored providers, one for the API and
 * one for the Application. Each get() asks both providers for a value and passes them to
 * newInstance. create and the public constructor give the same factory. newInstance also lets a
 * caller build the repository straight from values it already holds.
 */
package com.JalsaNo.Repository.classifyicons;

import android.app.Application;

import com.JalsaNo.Main.ArchiverPackage.API;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope here is only metadata. get() below builds a new repository on every call, so
 * any sharing has to come from outside this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ClassifyIconsRepository_Factory implements Factory<ClassifyIconsRepository> {
  private final Provider<API> apiProvider;

  private final Provider<Application> applicationProvider;

  public ClassifyIconsRepository_Factory(Provider<API> apiProvider,
      Provider<Application> applicationProvider) {
    this.apiProvider = apiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClassifyIconsRepository get() {
    return newInstance(apiProvider.get(), applicationProvider.get());
  }

  public static ClassifyIconsRepository_Factory create(Provider<API> apiProvider,
      Provider<Application> applicationProvider) {
    return new ClassifyIconsRepository_Factory(apiProvider, applicationProvider);
  }

  public static ClassifyIconsRepository newInstance(API api, Application application) {
    return new ClassifyIconsRepository(api, application);
  }
}
