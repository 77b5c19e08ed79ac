/*
 * Entry point in the activity component through which Hilt_ButtonMappingsActivity, after casting
 * its generated component, injects a ButtonMappingsActivity's fields.
 */
package com.JalsaNo.Main.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ButtonMappingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ButtonMappingsActivity_GeneratedInjector {
  void injectButtonMappingsActivity(ButtonMappingsActivity activity);
}
