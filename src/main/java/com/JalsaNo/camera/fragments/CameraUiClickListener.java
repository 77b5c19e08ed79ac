package com.JalsaNo.camera.fragments;

import android.view.View;

/**
 * Stateless listener that passes every click, with its view, to launchVideoCamera.
 */
public final class CameraUiClickListener implements View.OnClickListener {
  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    ImageCameraFragment$updateCameraUi$4.launchVideoCamera(view);
  }
}
