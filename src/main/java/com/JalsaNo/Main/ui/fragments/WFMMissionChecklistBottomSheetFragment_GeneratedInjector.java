/*
 * Hilt entry point installed in FragmentComponent for WFMMissionChecklistBottomSheetFragment. The
 * component implements the inject method, which fills that fragment's injected fields when called
 * with an instance.
 */
package com.JalsaNo.Main.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WFMMissionChecklistBottomSheetFragment.class
)
public interface WFMMissionChecklistBottomSheetFragment_GeneratedInjector {
  void injectWFMMissionChecklistBottomSheetFragment(
      WFMMissionChecklistBottomSheetFragment wFMMissionChecklistBottomSheetFragment);
}
