/*
 * Registers TimeSheetViewModel with Hilt through two map entries keyed by its class. KeyModule,
 * installed in the activity-retained component, contributes a true flag that marks the class as a
 * known view model. BindsModule, installed in the view-model component, maps the same key to the
 * injected TimeSheetViewModel, typed as ViewModel, so it can be created on request.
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
    topLevelClass = TimeSheetViewModel.class
)
public final class TimeSheetViewModel_HiltModules {
  /**
   * Only holds the two nested modules and is never instantiated.
   */
  private TimeSheetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TimeSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true. The registration comes from the key, not from the value.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must use the same class key as KeyModule so that the flag and the binding match.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TimeSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TimeSheetViewModel vm);
  }
}
