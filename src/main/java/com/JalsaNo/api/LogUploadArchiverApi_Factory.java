/*
 * Supplies LogUploadArchiverApi objects to Dagger: get() pulls an IArchiverApiProvider from the
 * held Provider and passes it to newInstance, which runs the constructor. create() just wraps the
 * Provider, so resolution waits until get(), and each get() call yields a separate object.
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
public final class LogUploadArchiverApi_Factory implements Factory<LogUploadArchiverApi> {
  /**
   * Held unresolved so each get() call asks the Provider again.
   */
  private final Provider<IArchiverApiProvider> apiProvider;

  public LogUploadArchiverApi_Factory(Provider<IArchiverApiProvider> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LogUploadArchiverApi get() {
    return newInstance(apiProvider.get());
  }

  public static LogUploadArchiverApi_Factory create(
      Provider<IArchiverApiProvider> apiProvider) {
    return new LogUploadArchiverApi_Factory(apiProvider);
  }

  public static LogUploadArchiverApi newInstance(IArchiverApiProvider apiProvider) {
    return new LogUploadArchiverApi(apiProvider);
  }
}
