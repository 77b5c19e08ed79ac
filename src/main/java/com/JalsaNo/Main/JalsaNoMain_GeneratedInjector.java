package com.JalsaNo.Main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, which implements this to inject JalsaNoMain's
 * fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = JalsaNoMain.class
)
public interface JalsaNoMain_GeneratedInjector {
  /**
   * Hilt calls this on the activity component to fill the given JalsaNoMain's injected fields.
   */
  void injectJalsaNoMain(JalsaNoMain jalsaNoMain);
}
