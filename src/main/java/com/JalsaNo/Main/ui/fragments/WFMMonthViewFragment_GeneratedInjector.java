/*
 * Hilt entry point installed in FragmentComponent. The component implements
 * injectWFMMonthViewFragment, which fills the injected fields of the given WFMMonthViewFragment.
 */
package com.JalsaNo.Main.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WFMMonthViewFragment.class
)
public interface WFMMonthViewFragment_GeneratedInjector {
  void injectWFMMonthViewFragment(WFMMonthViewFragment wFMMonthViewFragment);
}
