/*
 * Declares the Hilt entry point installed in the fragment component; its single method lets that
 * component inject a time sheet fragment's fields.
 */
package com.JalsaNo.Main.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WFmTimeSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WFmTimeSheetFragment_GeneratedInjector {
  void injectWFmTimeSheetFragment(WFmTimeSheetFragment wFmTimeSheetFragment);
}
