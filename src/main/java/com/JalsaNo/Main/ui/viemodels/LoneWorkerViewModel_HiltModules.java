/*
 * Adds LoneWorkerViewModel to Hilt's ViewModel registry. BindsModule, installed in
 * ViewModelComponent, maps the class key to the instance as a ViewModel. KeyModule, installed in
 * ActivityRetainedComponent, contributes the same class key to the key set.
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
    topLevelClass = LoneWorkerViewModel.class
)
public final class LoneWorkerViewModel_HiltModules {
  private LoneWorkerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the entry by the class while letting Dagger defer loading it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoneWorkerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoneWorkerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoneWorkerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true: only the key's presence carries meaning.
      return true;
    }
  }
}
