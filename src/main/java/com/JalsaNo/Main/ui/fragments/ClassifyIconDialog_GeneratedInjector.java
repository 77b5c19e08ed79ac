/*
 * Hilt entry point in the fragment component. The component implements injectClassifyIconDialog,
 * which fills the injected fields of the ClassifyIconDialog it is given when called.
 */
package com.JalsaNo.Main.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ClassifyIconDialog.class
)
public interface ClassifyIconDialog_GeneratedInjector {
  void injectClassifyIconDialog(ClassifyIconDialog classifyIconDialog);
}
