/*
 * Hilt entry point installed in FragmentComponent. Calling injectFlicSetUpFragment on the
 * component supplies the injected members of the given FlicSetUpFragment instance.
 */
package com.JalsaNo.Main.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FlicSetUpFragment.class
)
public interface FlicSetUpFragment_GeneratedInjector {
  void injectFlicSetUpFragment(FlicSetUpFragment flicSetUpFragment);
}
