/*
 * Yields LoneWorkerViewModel's key-set entry by delegating to
 * LoneWorkerViewModel_HiltModules.KeyModule.provide, which returns true; every create call returns
 * the same instance.
 */
package com.JalsaNo.Main.ui.viemodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoneWorkerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxed to Boolean for the Factory interface.
    return provide();
  }

  public static LoneWorkerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No allocation per call; the holder's single object is returned.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoneWorkerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, lazily, when InstanceHolder is first loaded; the factory has no fields to
     * share.
     */
    private static final LoneWorkerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoneWorkerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LoneWorkerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
