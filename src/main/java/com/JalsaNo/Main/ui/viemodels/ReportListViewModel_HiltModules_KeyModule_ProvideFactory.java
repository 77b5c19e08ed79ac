/*
 * Makes KeyModule.provide() available to Dagger as a Factory<Boolean> qualified with
 * HiltViewModelMap.KeySet, so the value enters the key-set map rather than a plain Boolean
 * binding.
 */
package com.JalsaNo.Main.ui.viemodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReportListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so all callers share one instance, created when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ReportListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
