/*
 * Base class for the application that builds the singleton dependency component and injects the
 * application's fields when onCreate runs. The component manager holds a supplier that constructs
 * the component, with an ApplicationContextModule wrapping this application, and
 * generatedComponent() reaches the component through that manager. onCreate casts the component to
 * the application injector and injects before calling super.onCreate.
 */
package com.JalsaNo.Main.Application;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A class extending {@link dagger.hilt.android.HiltAndroidApp @HiltAndroidApp} should inherit from this generated class in order to
 * initialize the application-level dependency container managed by Hilt.
 */
public abstract class Hilt_JalsaNoApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {
  /**
   * Guards against injecting twice if onCreate runs more than once on the same object.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // Passes this application into ApplicationContextModule, which is how bindings for the
          // Application type inside the component refer back to this instance.
          return DaggerJalsaNoApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_JalsaNoApplication.this))
              .build();
        }
      });
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // The flag is set before the injection call, so a second entry skips it even if the first
    // attempt threw partway through.
    if (!injected) {
      injected = true;
      ((JalsaNoApplication_GeneratedInjector) generatedComponent()).injectJalsaNoApplication(UnsafeCasts.<JalsaNoApplication>unsafeCast(this));
    }
    // super.onCreate runs after injection, so code in the superclass and in later startup steps
    // already sees populated fields.
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
