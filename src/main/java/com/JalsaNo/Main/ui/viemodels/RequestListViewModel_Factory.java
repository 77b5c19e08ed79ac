/*
 * Creates RequestListViewModel instances from a RequestRepository provider and an Application
 * provider. create or the constructor stores both providers. Each get resolves them and passes the
 * results to newInstance, which calls the view model constructor, so every call gives a new
 * RequestListViewModel.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;

import com.JalsaNo.Repository.request.RequestRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestListViewModel_Factory implements Factory<RequestListViewModel> {
  private final Provider<RequestRepository> requestRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public RequestListViewModel_Factory(Provider<RequestRepository> requestRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.requestRepositoryProvider = requestRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequestListViewModel get() {
    // The repository is resolved before the application, which matches the order of the
    // constructor parameters.
    return newInstance(requestRepositoryProvider.get(), applicationProvider.get());
  }

  public static RequestListViewModel_Factory create(
      Provider<RequestRepository> requestRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RequestListViewModel_Factory(requestRepositoryProvider, applicationProvider);
  }

  /**
   * Can be used without providers when both the repository and the Application are already
   * available.
   */
  public static RequestListViewModel newInstance(RequestRepository requestRepository,
      Application application) {
    return new RequestListViewModel(requestRepository, application);
  }
}
