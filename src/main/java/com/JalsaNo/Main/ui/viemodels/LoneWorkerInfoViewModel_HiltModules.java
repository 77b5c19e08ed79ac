/*
 * Registers LoneWorkerInfoViewModel with Hilt's ViewModel lookup through two modules keyed by the
 * same class. BindsModule, installed in ViewModelComponent, puts the instance into the ViewModel
 * map. KeyModule, installed in ActivityRetainedComponent, puts the class into the key set.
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
    topLevelClass = LoneWorkerInfoViewModel.class
)
public final class LoneWorkerInfoViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class as a grouping for the two nested modules only.
   */
  private LoneWorkerInfoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoneWorkerInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoneWorkerInfoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoneWorkerInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key is what the set records; the true value is only a placeholder map entry.
      return true;
    }
  }
}
