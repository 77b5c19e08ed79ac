/*
 * Registers MissionListViewModel with Hilt using two Dagger modules. KeyModule, in the
 * activity-retained component, adds the class to the key set of injectable ViewModels.
 * BindsModule, in the ViewModel component, binds that class key to the instance Dagger constructs.
 * The two modules share the same class key so the key set and the binding map agree.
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
    topLevelClass = MissionListViewModel.class
)
public final class MissionListViewModel_HiltModules {
  private MissionListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * true is a marker only; presence of the key is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MissionListViewModel.class)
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
    @LazyClassKey(MissionListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MissionListViewModel vm);
  }
}
