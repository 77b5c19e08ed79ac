/*
 * Hands KeyModule.provide() to Dagger as a Factory<Boolean> carrying the HiltViewModelMap.KeySet
 * qualifier, which sends the value into the key-set map instead of a plain Boolean binding.
 */
package com.JalsaNo.Main.ui.viemodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MissionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MissionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so every caller gets one shared instance, created when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MissionListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final MissionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissionListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
