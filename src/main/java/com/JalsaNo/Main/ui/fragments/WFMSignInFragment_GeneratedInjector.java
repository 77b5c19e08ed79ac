/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method lets
 * that component inject the sign-in fragment's fields.
 */
package com.JalsaNo.Main.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WFMSignInFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WFMSignInFragment_GeneratedInjector {
  void injectWFMSignInFragment(WFMSignInFragment wFMSignInFragment);
}
