/*
 * Creates TimeSheetViewModel instances from an Application provider and a TimeSheetRepository
 * provider. Storing the providers is all that construction does. Each get resolves both and passes
 * them through newInstance to the constructor, so every call yields a new view model.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;

import com.JalsaNo.Repository.timesheet.TimeSheetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeSheetViewModel_Factory implements Factory<TimeSheetViewModel> {
  /**
   * Unlike the other view model factories here, the Application comes first, because
   * TimeSheetViewModel's constructor takes it first.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TimeSheetRepository> timeSheetRepositoryProvider;

  public TimeSheetViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TimeSheetRepository> timeSheetRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.timeSheetRepositoryProvider = timeSheetRepositoryProvider;
  }

  @Override
  public TimeSheetViewModel get() {
    // Resolves the application before the repository, in constructor order.
    return newInstance(applicationProvider.get(), timeSheetRepositoryProvider.get());
  }

  public static TimeSheetViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TimeSheetRepository> timeSheetRepositoryProvider) {
    return new TimeSheetViewModel_Factory(applicationProvider, timeSheetRepositoryProvider);
  }

  /**
   * Can be used directly with existing objects. Note the argument order: application, then
   * repository.
   */
  public static TimeSheetViewModel newInstance(Application application,
      TimeSheetRepository timeSheetRepository) {
    return new TimeSheetViewModel(application, timeSheetRepository);
  }
}
