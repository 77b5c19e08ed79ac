/*
 * Declares the Hilt entry point installed in the fragment component; its single method lets that
 * component inject the shift assignment bottom sheet fragment's fields.
 */
package com.JalsaNo.Main.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WFMShiftAssignmentBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WFMShiftAssignmentBottomSheetFragment_GeneratedInjector {
  void injectWFMShiftAssignmentBottomSheetFragment(
      WFMShiftAssignmentBottomSheetFragment wFMShiftAssignmentBottomSheetFragment);
}
