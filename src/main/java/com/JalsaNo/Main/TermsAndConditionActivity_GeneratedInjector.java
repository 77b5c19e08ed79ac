/*
 * Declares a Hilt entry point, installed in the activity component, whose single method injects
 * the members of a TermsAndConditionActivity.
 */
package com.JalsaNo.Main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = TermsAndConditionActivity.class
)
public interface TermsAndConditionActivity_GeneratedInjector {
  void injectTermsAndConditionActivity(TermsAndConditionActivity termsAndConditionActivity);
}
