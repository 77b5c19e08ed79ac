/*
 * Creates MissionCheckListViewModel instances for Dagger from a ChecklistRepository provider and
 * an Application provider. Both are stored at construction. Each get call resolves both and hands
 * them to newInstance, repository first, matching the ViewModel constructor.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;

import com.JalsaNo.Repository.checklist.ChecklistRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MissionCheckListViewModel_Factory implements Factory<MissionCheckListViewModel> {
  /**
   * Held as a provider so the repository is fetched only when a ViewModel is built.
   */
  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MissionCheckListViewModel_Factory(
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MissionCheckListViewModel get() {
    // Each call returns a new ViewModel; nothing is cached in the factory.
    return newInstance(checklistRepositoryProvider.get(), applicationProvider.get());
  }

  public static MissionCheckListViewModel_Factory create(
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MissionCheckListViewModel_Factory(checklistRepositoryProvider, applicationProvider);
  }

  /**
   * Static construction path for callers that already hold both dependencies.
   */
  public static MissionCheckListViewModel newInstance(ChecklistRepository checklistRepository,
      Application application) {
    return new MissionCheckListViewModel(checklistRepository, application);
  }
}
