/*
 * Hilt entry point installed in the FragmentComponent; the component implements
 * injectWFMAudioDialog to fill a WFMAudioDialog's injected fields.
 */
package com.JalsaNo.Main.ui.wfmdialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WFMAudioDialog.class
)
public interface WFMAudioDialog_GeneratedInjector {
  void injectWFMAudioDialog(WFMAudioDialog wfmAudioDialog);
}
