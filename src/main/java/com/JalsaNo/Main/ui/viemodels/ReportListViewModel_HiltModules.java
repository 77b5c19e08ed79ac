/*
 * Registers ReportListViewModel with Hilt through two Dagger modules. KeyModule, in the
 * activity-retained component, adds the class to the key set marking injectable ViewModels.
 * BindsModule, in the ViewModel component, binds that same class key to the instance Dagger
 * builds. Both rely on the same class key so the entries in the two maps correspond.
 */
package com.JalsaNo.Main.ui.viemodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ReportListViewModel.class
)
public final class ReportListViewModel_HiltModules {
  private ReportListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returning true just records the key; the value itself carries no meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReportListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportListViewModel vm);
  }
}
