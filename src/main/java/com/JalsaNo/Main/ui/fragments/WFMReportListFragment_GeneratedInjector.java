/*
 * Declares the Hilt entry point in the fragment component; its single method lets that component
 * inject the report list fragment's fields.
 */
package com.JalsaNo.Main.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WFMReportListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WFMReportListFragment_GeneratedInjector {
  void injectWFMReportListFragment(WFMReportListFragment wFMReportListFragment);
}
