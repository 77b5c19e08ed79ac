/*
 * Hilt entry point in the fragment component for LoneWorkerReportDialogFragment. The component
 * implements the inject method and delegates field setup for the passed instance through it.
 */
package com.JalsaNo.Main.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoneWorkerReportDialogFragment.class
)
public interface LoneWorkerReportDialogFragment_GeneratedInjector {
  void injectLoneWorkerReportDialogFragment(
      LoneWorkerReportDialogFragment loneWorkerReportDialogFragment);
}
