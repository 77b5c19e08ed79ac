package com.JalsaNo.camera.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.JalsaNo.Main.R;

public class VideoViewerFragmentDirections {
  private VideoViewerFragmentDirections() {
  }

  /**
   * Takes no arguments; the target destination comes from the navigation graph action id.
   */
  @NonNull
  public static NavDirections actionVideoViewerToCapture() {
    return new ActionOnlyNavDirections(R.id.action_video_viewer_to_capture);
  }
}
