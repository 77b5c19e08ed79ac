/*
 * Hilt entry point installed in the fragment component, exposing the method through which that
 * component sets the injected fields of a WFMBurstReportDialog.
 */
package com.JalsaNo.Main.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WFMBurstReportDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WFMBurstReportDialog_GeneratedInjector {
  void injectWFMBurstReportDialog(WFMBurstReportDialog wFMBurstReportDialog);
}
