/*
 * Adds RequestListViewModel to Hilt's view-model registry with two map entries keyed by its class.
 * KeyModule lives in the activity-retained component and contributes a true flag that marks the
 * class as injectable. BindsModule lives in the view-model component and binds the injected
 * RequestListViewModel to the same key as a ViewModel.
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
    topLevelClass = RequestListViewModel.class
)
public final class RequestListViewModel_HiltModules {
  /**
   * Only groups the nested modules and is never instantiated.
   */
  private RequestListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is always true and has no other meaning. The map key is what registers
      // the class.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the key in KeyModule, so that the flag and the binding describe the same
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RequestListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RequestListViewModel vm);
  }
}
