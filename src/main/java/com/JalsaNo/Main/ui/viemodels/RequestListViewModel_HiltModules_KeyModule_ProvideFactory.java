/*
 * Wraps RequestListViewModel_HiltModules.KeyModule.provide in a Factory<Boolean> for the
 * container. The factory is stateless, so one shared instance is held in InstanceHolder and every
 * call to create returns it. Both get and the static provide forward to the module and always
 * return true.
 */
package com.JalsaNo.Main.ui.viemodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RequestListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RequestListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating INSTANCE until getInstance is first called. JVM class
   * initialization builds it exactly once, even when threads race.
   */
  public static final class InstanceHolder {
    private static final RequestListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RequestListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
