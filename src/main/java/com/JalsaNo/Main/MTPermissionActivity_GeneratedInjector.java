package com.JalsaNo.Main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, which implements this to inject MTPermissionActivity's
 * fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = MTPermissionActivity.class
)
public interface MTPermissionActivity_GeneratedInjector {
  void injectMTPermissionActivity(MTPermissionActivity mTPermissionActivity);
}
