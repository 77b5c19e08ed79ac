/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so the container can read the ReportViewModel
 * key-set flag. The factory has no state, so a single shared instance lives in InstanceHolder and
 * create always returns that same object. get and the static provide both forward to the module
 * method, so both always give true.
 */
package com.JalsaNo.Main.ui.viemodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This nested holder is initialized only when getInstance first touches it. The JVM's class
   * initialization guarantees that one INSTANCE is built exactly once, without explicit locking.
   */
  public static final class InstanceHolder {
    private static final ReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ReportViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
