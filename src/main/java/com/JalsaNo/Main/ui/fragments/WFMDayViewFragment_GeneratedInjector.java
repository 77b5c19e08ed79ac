/*
 * Hilt entry point installed in the fragment component. The component implements
 * injectWFMDayViewFragment to fill the injected fields of the given WFMDayViewFragment.
 */
package com.JalsaNo.Main.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WFMDayViewFragment.class
)
public interface WFMDayViewFragment_GeneratedInjector {
  void injectWFMDayViewFragment(WFMDayViewFragment wFMDayViewFragment);
}
