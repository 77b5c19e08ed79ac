package com.JalsaNo.camera.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component, used to inject ImageCameraFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ImageCameraFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImageCameraFragment_GeneratedInjector {
  void injectImageCameraFragment(ImageCameraFragment imageCameraFragment);
}
