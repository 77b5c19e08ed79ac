/*
 * Provides the key-set Boolean for LoneWorkerInfoViewModel, read from
 * LoneWorkerInfoViewModel_HiltModules.KeyModule.provide, which returns true; all callers of create
 * share one instance.
 */
package com.JalsaNo.Main.ui.viemodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoneWorkerInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static LoneWorkerInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // Delegating keeps the module's method the single source of the value.
    return LoneWorkerInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded; the factory keeps no fields, so one
     * object serves all callers.
     */
    private static final LoneWorkerInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoneWorkerInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LoneWorkerInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
