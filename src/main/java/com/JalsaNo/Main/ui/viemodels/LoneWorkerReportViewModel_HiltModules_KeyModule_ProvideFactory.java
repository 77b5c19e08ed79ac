/*
 * Returns the key-set flag for LoneWorkerReportViewModel by calling
 * LoneWorkerReportViewModel_HiltModules.KeyModule.provide, which yields true; create hands out one
 * shared instance.
 */
package com.JalsaNo.Main.ui.viemodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoneWorkerReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxing happens here because Factory is generic over Boolean.
    return provide();
  }

  public static LoneWorkerReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoneWorkerReportViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM builds this instance once, on first use of InstanceHolder, with
     * no explicit locking.
     */
    private static final LoneWorkerReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoneWorkerReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LoneWorkerReportViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
