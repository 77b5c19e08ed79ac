/*
 * Supplies RequestTypeRepository instances for Dagger. It keeps one provider for the
 * RequestTypeDao and one for the Application. Each get() resolves both and passes them to
 * newInstance(), which calls the repository constructor.
 */
package com.JalsaNo.Repository.request;

import android.app.Application;

import com.JalsaNo.DB.ptt_new.dao.RequestTypeDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RequestTypeRepository_Factory implements Factory<RequestTypeRepository> {
  private final Provider<RequestTypeDao> requestTypeDaoProvider;

  private final Provider<Application> applicationProvider;

  public RequestTypeRepository_Factory(Provider<RequestTypeDao> requestTypeDaoProvider,
      Provider<Application> applicationProvider) {
    this.requestTypeDaoProvider = requestTypeDaoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequestTypeRepository get() {
    // The DAO provider is resolved before the Application provider. A fresh repository is returned
    // on each call, because the Singleton scope metadata on this class does not make this method
    // cache.
    return newInstance(requestTypeDaoProvider.get(), applicationProvider.get());
  }

  public static RequestTypeRepository_Factory create(
      Provider<RequestTypeDao> requestTypeDaoProvider,
      Provider<Application> applicationProvider) {
    return new RequestTypeRepository_Factory(requestTypeDaoProvider, applicationProvider);
  }

  public static RequestTypeRepository newInstance(RequestTypeDao requestTypeDao,
      Application application) {
    return new RequestTypeRepository(requestTypeDao, application);
  }
}
