/*
 * Registers LoneWorkerAlertDialog with the Hilt fragment component. The component implements
 * injectLoneWorkerAlertDialog, which fills that dialog's injected fields when called with an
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
    topLevelClass = LoneWorkerAlertDialog.class
)
public interface LoneWorkerAlertDialog_GeneratedInjector {
  void injectLoneWorkerAlertDialog(LoneWorkerAlertDialog loneWorkerAlertDialog);
}
