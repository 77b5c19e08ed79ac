/*
 * Registers MissionDetailViewModel with Hilt through a pair of Dagger modules. KeyModule,
 * installed in the activity-retained component, places the class in the key set of injectable
 * ViewModels. BindsModule, installed in the ViewModel component, binds the class key to the
 * instance Dagger constructs. Both modules must name the same class for the two maps to line up.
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
    topLevelClass = MissionDetailViewModel.class
)
public final class MissionDetailViewModel_HiltModules {
  private MissionDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true only marks presence; the class key carries the meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MissionDetailViewModel.class)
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
    @LazyClassKey(MissionDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MissionDetailViewModel vm);
  }
}
