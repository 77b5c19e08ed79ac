/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method lets
 * that component inject a time sheet detail fragment's fields.
 */
package com.JalsaNo.Main.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WFmTimeSheetDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WFmTimeSheetDetailFragment_GeneratedInjector {
  void injectWFmTimeSheetDetailFragment(WFmTimeSheetDetailFragment wFmTimeSheetDetailFragment);
}
