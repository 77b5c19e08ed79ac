/*
 * Supplies UserNameArchiverApi objects to Dagger: get() obtains an IArchiverApiProvider from the
 * held Provider and gives it to newInstance, which calls the constructor. create() only wraps the
 * Provider, so nothing is resolved before get(), and every get() call builds a new object.
 */
package com.JalsaNo.api;

import com.JalsaNo.di.providers.IArchiverApiProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserNameArchiverApi_Factory implements Factory<UserNameArchiverApi> {
  /**
   * Left unresolved so the dependency is looked up on each get() call.
   */
  private final Provider<IArchiverApiProvider> apiProvider;

  public UserNameArchiverApi_Factory(Provider<IArchiverApiProvider> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserNameArchiverApi get() {
    return newInstance(apiProvider.get());
  }

  public static UserNameArchiverApi_Factory create(
      Provider<IArchiverApiProvider> apiProvider) {
    return new UserNameArchiverApi_Factory(apiProvider);
  }

  public static UserNameArchiverApi newInstance(IArchiverApiProvider apiProvider) {
    return new UserNameArchiverApi(apiProvider);
  }
}
