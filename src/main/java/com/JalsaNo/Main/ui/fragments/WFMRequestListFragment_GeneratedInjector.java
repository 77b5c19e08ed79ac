/*
 * Declares the Hilt entry point installed in the fragment component; its one method lets that
 * component inject a request list fragment's fields.
 */
package com.JalsaNo.Main.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WFMRequestListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WFMRequestListFragment_GeneratedInjector {
  void injectWFMRequestListFragment(WFMRequestListFragment wFMRequestListFragment);
}
