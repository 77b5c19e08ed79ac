/*
 * Registers MonthViewModel with Hilt via two Dagger modules. KeyModule, installed in the
 * activity-retained component, puts the class into the key set of injectable ViewModels.
 * BindsModule, installed in the ViewModel component, maps the same class key to the built
 * instance. Matching keys in both modules keep the key set and the binding map aligned.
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
    topLevelClass = MonthViewModel.class
)
public final class MonthViewModel_HiltModules {
  private MonthViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a marker; the class key is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MonthViewModel.class)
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
    @LazyClassKey(MonthViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MonthViewModel vm);
  }
}
