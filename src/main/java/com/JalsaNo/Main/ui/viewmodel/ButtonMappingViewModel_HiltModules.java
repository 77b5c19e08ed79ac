/*
 * Registers ButtonMappingViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * ViewModelComponent, puts the instance into the map under its class key. KeyModule, in the
 * ActivityRetainedComponent, adds that same class key to the key set.
 */
package com.JalsaNo.Main.ui.viewmodel;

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

/**
 * Hilt modules for {@link  ButtonMappingViewModel }
 */
@OriginatingElement(
    topLevelClass = ButtonMappingViewModel.class
)
public final class ButtonMappingViewModel_HiltModules {
  /**
   * Not instantiable; the class only holds the two nested modules.
   */
  private ButtonMappingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ButtonMappingViewModel.class)
    public abstract ViewModel binds(ButtonMappingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ButtonMappingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
