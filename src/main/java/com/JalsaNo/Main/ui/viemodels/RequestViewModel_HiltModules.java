/*
 * Lets Hilt find RequestViewModel through two class-keyed map entries. KeyModule, installed in the
 * activity-retained component, puts a true flag under RequestViewModel.class to mark it as a known
 * view model. BindsModule, installed in the view-model component, maps that same key to the
 * injected RequestViewModel, typed as ViewModel, so the lookup can create it.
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
    topLevelClass = RequestViewModel.class
)
public final class RequestViewModel_HiltModules {
  /**
   * Only holds the two nested modules and is never instantiated.
   */
  private RequestViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true. The entry matters only because its key exists in the key set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Shares its class key with KeyModule, so the flag and the binding refer to one view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RequestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RequestViewModel vm);
  }
}
