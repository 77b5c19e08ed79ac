/*
 * Produces LoneWorkerViewModel instances for Dagger from four providers: the Application,
 * SharedPreferences, the TimerTTClient and the LoneWorkerRepository. The constructor only stores
 * them. get resolves all four on every call and hands the values to newInstance, whose parameter
 * order mirrors the ViewModel constructor. create and the public constructor are two equivalent
 * ways to build the factory.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.Repository.lw.LoneWorkerRepository;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoneWorkerViewModel_Factory implements Factory<LoneWorkerViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * SharedPreferences comes from whatever binding the graph supplies; this factory does not choose
   * the preferences file.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimerTTClient> timerTTClientProvider;

  private final Provider<LoneWorkerRepository> loneWorkerRepositoryProvider;

  public LoneWorkerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<LoneWorkerRepository> loneWorkerRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timerTTClientProvider = timerTTClientProvider;
    this.loneWorkerRepositoryProvider = loneWorkerRepositoryProvider;
  }

  @Override
  public LoneWorkerViewModel get() {
    // Arguments are evaluated left to right, so the four providers are asked in declaration order.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get(), timerTTClientProvider.get(), loneWorkerRepositoryProvider.get());
  }

  public static LoneWorkerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimerTTClient> timerTTClientProvider,
      Provider<LoneWorkerRepository> loneWorkerRepositoryProvider) {
    return new LoneWorkerViewModel_Factory(applicationProvider, sharedPreferencesProvider, timerTTClientProvider, loneWorkerRepositoryProvider);
  }

  /**
   * Bypasses the providers; because all four parameter types differ, a swapped argument fails to
   * compile rather than passing silently.
   */
  public static LoneWorkerViewModel newInstance(Application application,
      SharedPreferences sharedPreferences, TimerTTClient timerTTClient,
      LoneWorkerRepository loneWorkerRepository) {
    return new LoneWorkerViewModel(application, sharedPreferences, timerTTClient, loneWorkerRepository);
  }
}
