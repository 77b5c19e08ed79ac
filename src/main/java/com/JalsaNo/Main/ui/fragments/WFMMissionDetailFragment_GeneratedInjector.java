/*
 * Entry point in the Hilt fragment component. The component implements
 * injectWFMMissionDetailFragment to supply the injected members of a WFMMissionDetailFragment
 * instance.
 */
package com.JalsaNo.Main.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WFMMissionDetailFragment.class
)
public interface WFMMissionDetailFragment_GeneratedInjector {
  void injectWFMMissionDetailFragment(WFMMissionDetailFragment wFMMissionDetailFragment);
}
