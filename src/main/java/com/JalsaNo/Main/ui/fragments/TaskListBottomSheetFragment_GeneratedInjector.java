/*
 * Entry point in the Hilt fragment component. The component implements
 * injectTaskListBottomSheetFragment to fill the injected fields of a TaskListBottomSheetFragment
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
    topLevelClass = TaskListBottomSheetFragment.class
)
public interface TaskListBottomSheetFragment_GeneratedInjector {
  void injectTaskListBottomSheetFragment(TaskListBottomSheetFragment taskListBottomSheetFragment);
}
