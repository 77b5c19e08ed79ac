/*
 * Registers MissionCheckListViewModel with Hilt through two Dagger modules. KeyModule, in the
 * activity-retained component, adds the class to the key set that marks a ViewModel as injectable.
 * BindsModule, in the ViewModel component, maps the same class key to the instance Dagger builds.
 * Both use the same key so a lookup in one map matches the other.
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
    topLevelClass = MissionCheckListViewModel.class
)
public final class MissionCheckListViewModel_HiltModules {
  private MissionCheckListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is only a marker; the class key is what carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MissionCheckListViewModel.class)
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
    @LazyClassKey(MissionCheckListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MissionCheckListViewModel vm);
  }
}
