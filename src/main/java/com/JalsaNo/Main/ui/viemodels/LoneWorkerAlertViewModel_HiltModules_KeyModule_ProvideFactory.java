/*
 * Supplies the Boolean value that Hilt's view-model key set stores for LoneWorkerAlertViewModel,
 * taken from that ViewModel's KeyModule.provide; a single stateless instance serves every create
 * call.
 */
package com.JalsaNo.Main.ui.viemodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoneWorkerAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide so the value fits the Factory<Boolean> contract.
    return provide();
  }

  public static LoneWorkerAlertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoneWorkerAlertViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this once, lazily, on first access to InstanceHolder, so no explicit
     * locking is needed.
     */
    private static final LoneWorkerAlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoneWorkerAlertViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LoneWorkerAlertViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
