/*
 * Hilt fragment-component entry point for LoneWorkerFragment. The component's implementation of
 * injectLoneWorkerFragment sets the injected fields of the fragment passed in.
 */
package com.JalsaNo.Main.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoneWorkerFragment.class
)
public interface LoneWorkerFragment_GeneratedInjector {
  void injectLoneWorkerFragment(LoneWorkerFragment loneWorkerFragment);
}
