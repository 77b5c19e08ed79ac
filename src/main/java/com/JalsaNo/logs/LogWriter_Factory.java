/*
 * Dagger-generated factory that builds a LogWriter from an ILogUploadApi supplied by a provider.
 * get asks the provider for a value on every call and passes it to newInstance, which only invokes
 * the constructor, so nothing is cached here.
 */
package com.JalsaNo.logs;

import com.JalsaNo.api.ILogUploadApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogWriter_Factory implements Factory<LogWriter> {
  private final Provider<ILogUploadApi> logUploadApiProvider;

  public LogWriter_Factory(Provider<ILogUploadApi> logUploadApiProvider) {
    this.logUploadApiProvider = logUploadApiProvider;
  }

  @Override
  public LogWriter get() {
    return newInstance(logUploadApiProvider.get());
  }

  public static LogWriter_Factory create(Provider<ILogUploadApi> logUploadApiProvider) {
    return new LogWriter_Factory(logUploadApiProvider);
  }

  /**
   * Builds the writer directly from a ready value, without a provider.
   */
  public static LogWriter newInstance(ILogUploadApi logUploadApi) {
    return new LogWriter(logUploadApi);
  }
}
