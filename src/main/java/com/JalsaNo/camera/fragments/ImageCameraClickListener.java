package com.JalsaNo.camera.fragments;

import android.view.View;

/** Click listener that dispatches to one of the fragment's click handlers, chosen by action id. */
public final class ImageCameraClickListener implements View.OnClickListener {
  public final int action;
  public final ImageCameraFragment fragment;

  public ImageCameraClickListener(ImageCameraFragment imageCameraFragment, int i) {
    this.action = i;
    this.fragment = imageCameraFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Action 0 captures and 1 switches camera. Every other value falls through to the video
    // switch, so a new handler needs its own case.
    switch (this.action) {
      case 0:
        ImageCameraFragment.onCaptureClick(this.fragment, view);
        return;
      case 1:
        ImageCameraFragment.onCameraSwitchClick(this.fragment, view);
        return;
      default:
        ImageCameraFragment.onVideoSwitchClick(this.fragment, view);
        return;
    }
  }
}
