/*
 * Exposes TimeSheetViewModel_HiltModules.KeyModule.provide as a Factory<Boolean>. Because the
 * factory has no fields, one shared instance lives in InstanceHolder and create always returns
 * that object. get and the static provide both forward to the module, so both always return true.
 */
package com.JalsaNo.Main.ui.viemodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TimeSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TimeSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class makes creation of INSTANCE lazy and guarantees it happens once, through JVM
   * class initialization on the first getInstance call.
   */
  public static final class InstanceHolder {
    private static final TimeSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TimeSheetViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
