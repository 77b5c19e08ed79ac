/*
 * Registers FlickButtonViewModel with Hilt's view model lookup. KeyModule, installed in the
 * activity-retained component, adds the class key to the HiltViewModelMap key set. BindsModule,
 * installed in the view model component, maps the same key to the injected instance typed as
 * ViewModel. The two class keys must match for the lookup to succeed.
 */
package com.JalsaNo.Main.ui.viemodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = FlickButtonViewModel.class
)
public final class FlickButtonViewModel_HiltModules {
  /**
   * The outer class has no members of its own; it only groups the two modules and cannot be
   * instantiated.
   */
  private FlickButtonViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FlickButtonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no information; the lookup relies only on the key being present in the
      // set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FlickButtonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FlickButtonViewModel vm);
  }
}
