/*
 * Declares the Hilt entry point installed in the fragment component; its one method lets that
 * component inject a week view fragment's fields.
 */
package com.JalsaNo.Main.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WFMWeekViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WFMWeekViewFragment_GeneratedInjector {
  void injectWFMWeekViewFragment(WFMWeekViewFragment wFMWeekViewFragment);
}
