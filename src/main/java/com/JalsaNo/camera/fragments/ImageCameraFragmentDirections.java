package com.JalsaNo.camera.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.JalsaNo.Main.R;

public class ImageCameraFragmentDirections {
  private ImageCameraFragmentDirections() {
  }

  /**
   * Takes no arguments; the target destination comes from the navigation graph action id.
   */
  @NonNull
  public static NavDirections actionCameraFragmentToCaptureFragment() {
    return new ActionOnlyNavDirections(R.id.action_camera_fragment_to_capture_fragment);
  }
}
