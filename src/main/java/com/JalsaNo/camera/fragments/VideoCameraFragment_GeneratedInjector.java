package com.JalsaNo.camera.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component, used to inject VideoCameraFragment's fields.
 */
@OriginatingElement(
    topLevelClass = VideoCameraFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoCameraFragment_GeneratedInjector {
  void injectVideoCameraFragment(VideoCameraFragment videoCameraFragment);
}
