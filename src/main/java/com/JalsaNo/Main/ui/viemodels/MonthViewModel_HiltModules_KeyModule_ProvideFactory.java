/*
 * Presents KeyModule.provide() to Dagger as a Factory<Boolean> qualified with
 * HiltViewModelMap.KeySet, placing the value in the key-set map rather than a plain Boolean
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
public final class MonthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MonthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one shared instance is handed out, created when InstanceHolder is first
    // accessed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MonthViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final MonthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonthViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
