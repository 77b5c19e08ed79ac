/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects a WFMReportFragment's fields.
 */
package com.JalsaNo.Main.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WFMReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WFMReportFragment_GeneratedInjector {
  void injectWFMReportFragment(WFMReportFragment wFMReportFragment);
}
