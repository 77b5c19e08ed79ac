/*
 * Constructs ClockInOutViewModel objects from a ShiftRepository Provider and an Application
 * Provider. create() wraps the two Providers in a new factory. get() reads both Providers in turn
 * and passes the values to newInstance, which calls the constructor. No instance is kept, so two
 * get() calls give two view models.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;

import com.JalsaNo.Repository.shift.ShiftRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClockInOutViewModel_Factory implements Factory<ClockInOutViewModel> {
  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ClockInOutViewModel_Factory(Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClockInOutViewModel get() {
    // The repository Provider is read before the Application Provider. If the first one throws,
    // the second is never read and no view model is built.
    return newInstance(shiftRepositoryProvider.get(), applicationProvider.get());
  }

  public static ClockInOutViewModel_Factory create(
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ClockInOutViewModel_Factory(shiftRepositoryProvider, applicationProvider);
  }

  // Static, so a caller holding a ShiftRepository and an Application can construct the view model
  // without any Providers.
  public static ClockInOutViewModel newInstance(ShiftRepository shiftRepository,
      Application application) {
    return new ClockInOutViewModel(shiftRepository, application);
  }
}
