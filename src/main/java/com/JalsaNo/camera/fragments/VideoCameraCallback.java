package com.JalsaNo.camera.fragments;

import androidx.camera.core.CameraState;

import kotlin.jvm.functions.Function1;

/** Callback that dispatches to one of the video fragment's handlers, chosen by action id. */
public final class VideoCameraCallback implements Function1 {
  public final int action;
  public final VideoCameraFragment fragment;

  public VideoCameraCallback(VideoCameraFragment videoCameraFragment, int i) {
    this.action = i;
    this.fragment = videoCameraFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Action 0 expects a CameraState, and every other id expects a String for the thumbnail
    // loader. Passing the wrong type throws ClassCastException.
    switch (this.action) {
      case 0:
        return VideoCameraFragment.onCameraStateChanged(this.fragment, (CameraState) obj);
      default:
        return VideoCameraFragment.loadGalleryThumbnail(this.fragment, (String) obj);
    }
  }
}
