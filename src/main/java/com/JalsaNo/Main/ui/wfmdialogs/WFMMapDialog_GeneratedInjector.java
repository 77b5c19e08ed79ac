/*
 * Hilt entry point in the FragmentComponent; the component implements injectWFMMapDialog to fill
 * the injected fields of a WFMMapDialog.
 */
package com.JalsaNo.Main.ui.wfmdialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WFMMapDialog.class
)
public interface WFMMapDialog_GeneratedInjector {
  void injectWFMMapDialog(WFMMapDialog wfmMapDialog);
}
