package com.JalsaNo.camera.fragments;

import android.view.View;

/** Click listener that dispatches to one of the video fragment's click handlers, chosen by action id. */
public final class VideoCameraClickListener implements View.OnClickListener {
  public final int action;
  public final VideoCameraFragment fragment;

  public VideoCameraClickListener(VideoCameraFragment videoCameraFragment, int i) {
    this.action = i;
    this.fragment = videoCameraFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Only action 0 starts recording. Every other id switches camera, including ids meant for new
    // handlers, until a case is added.
    switch (this.action) {
      case 0:
        VideoCameraFragment.onRecordClick(this.fragment, view);
        return;
      default:
        VideoCameraFragment.onCameraSwitchClick(this.fragment, view);
        return;
    }
  }
}
