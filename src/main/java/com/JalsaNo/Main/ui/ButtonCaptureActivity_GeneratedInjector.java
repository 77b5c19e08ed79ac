/*
 * Entry point installed in the activity component; Hilt_ButtonCaptureActivity casts its generated
 * component to this interface and calls the method to inject the activity's fields.
 */
package com.JalsaNo.Main.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ButtonCaptureActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ButtonCaptureActivity_GeneratedInjector {
  void injectButtonCaptureActivity(ButtonCaptureActivity activity);
}
