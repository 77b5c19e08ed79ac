/*
 * Creates SignInViewModel instances from providers for a ShiftRepository, the Application and a
 * SharedPreferences object. create or the constructor only stores the three providers. Each get
 * resolves them and passes the results to newInstance, which calls the SignInViewModel
 * constructor, so every call gives a new view model.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.Repository.shift.ShiftRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Whichever SharedPreferences this provider returns is the one the view model receives. The
   * factory itself never opens preferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SignInViewModel_Factory(Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SignInViewModel get() {
    // Resolves the shift repository, then the application, then the preferences, matching the
    // constructor order.
    return newInstance(shiftRepositoryProvider.get(), applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<ShiftRepository> shiftRepositoryProvider, Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SignInViewModel_Factory(shiftRepositoryProvider, applicationProvider, sharedPreferencesProvider);
  }

  /**
   * Can be called directly with existing objects and forwards them unchanged.
   */
  public static SignInViewModel newInstance(ShiftRepository shiftRepository, Application application,
      SharedPreferences sharedPreferences) {
    return new SignInViewModel(shiftRepository, application, sharedPreferences);
  }
}
