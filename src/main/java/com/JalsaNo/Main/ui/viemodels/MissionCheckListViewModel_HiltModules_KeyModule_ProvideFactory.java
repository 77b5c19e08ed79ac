/*
 * Wraps KeyModule.provide() as a Factory<Boolean> carrying the HiltViewModelMap.KeySet qualifier,
 * so the value joins the key-set map and not a plain Boolean binding.
 */
package com.JalsaNo.Main.ui.viemodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MissionCheckListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MissionCheckListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller; the JVM creates it
    // the first time InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MissionCheckListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final MissionCheckListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissionCheckListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
