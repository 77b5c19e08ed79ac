/*
 * Supplies the Boolean key-set entry for ClockInOutViewModel. get() and the static provide() both
 * forward to KeyModule.provide(), which returns true. Because the factory has no state, create()
 * always returns the one instance kept in InstanceHolder.
 */
package com.JalsaNo.Main.ui.viemodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClockInOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClockInOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ClockInOutViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is touched, which happens only when getInstance() is
     * called; Java class initialization ensures this runs once.
     */
    private static final ClockInOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClockInOutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ClockInOutViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
