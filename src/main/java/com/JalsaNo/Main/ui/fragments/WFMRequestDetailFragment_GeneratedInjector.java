/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method lets
 * that component inject a request detail fragment's fields.
 */
package com.JalsaNo.Main.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WFMRequestDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WFMRequestDetailFragment_GeneratedInjector {
  void injectWFMRequestDetailFragment(WFMRequestDetailFragment wFMRequestDetailFragment);
}
