/*
 * Creates RequestViewModel instances from providers for a request repository, a request-type
 * repository, a shift repository, a TimerTTClient and the Application. Building the factory only
 * stores the five providers. Each get resolves all of them and passes them through newInstance to
 * the RequestViewModel constructor, so every call gives a new view model with whatever objects the
 * providers return.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;

import com.JalsaNo.Repository.request.RequestRepository;
import com.JalsaNo.Repository.request.RequestTypeRepository;
import com.JalsaNo.Repository.shift.ShiftRepository;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory holds no cached view model. Scoping, if any, belongs to the component that calls
 * get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestViewModel_Factory implements Factory<RequestViewModel> {
  /**
   * Kept unresolved so that each view model is built from fresh provider calls.
   */
  private final Provider<RequestRepository> requestRepositoryProvider;

  private final Provider<RequestTypeRepository> requestTypeRepositoryProvider;

  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<Application> applicationProvider;

  public RequestViewModel_Factory(Provider<RequestRepository> requestRepositoryProvider,
      Provider<RequestTypeRepository> requestTypeRepositoryProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<TimerTTClient> timerTTClientProvider, Provider<Application> applicationProvider) {
    this.requestRepositoryProvider = requestRepositoryProvider;
    this.requestTypeRepositoryProvider = requestTypeRepositoryProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequestViewModel get() {
    // Resolves in the order request, request type, shift, timer, application. That is the same
    // order as newInstance's parameters and the constructor's.
    return newInstance(requestRepositoryProvider.get(), requestTypeRepositoryProvider.get(), shiftRepositoryProvider.get(), timerTTClientProvider.get(), applicationProvider.get());
  }

  public static RequestViewModel_Factory create(
      Provider<RequestRepository> requestRepositoryProvider,
      Provider<RequestTypeRepository> requestTypeRepositoryProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<TimerTTClient> timerTTClientProvider, Provider<Application> applicationProvider) {
    return new RequestViewModel_Factory(requestRepositoryProvider, requestTypeRepositoryProvider, shiftRepositoryProvider, timerTTClientProvider, applicationProvider);
  }

  /**
   * rTypeRepo and shiftRepo are passed through unchanged, in the second and third constructor
   * positions.
   */
  public static RequestViewModel newInstance(RequestRepository requestRepository,
      RequestTypeRepository rTypeRepo, ShiftRepository shiftRepo, TimerTTClient timerClient,
      Application application) {
    return new RequestViewModel(requestRepository, rTypeRepo, shiftRepo, timerClient, application);
  }
}
