/*
 * Dagger factory for the Boolean that KeyModule contributes to the view model key set. Both get
 * and provide delegate to KeyModule.provide, so they always yield true.
 */
package com.JalsaNo.Main.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ButtonMappingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ButtonMappingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ButtonMappingViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ButtonMappingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when this holder class first loads on the first create call,
   * and create returns that one shared factory from then on.
   */
  public static final class InstanceHolder {
    private static final ButtonMappingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ButtonMappingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
