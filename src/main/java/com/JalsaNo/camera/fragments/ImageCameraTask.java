package com.JalsaNo.camera.fragments;

/** Runnable that dispatches to one of the fragment's callbacks, chosen by action id. */
public final class ImageCameraTask implements Runnable {
  public final int action;
  public final ImageCameraFragment fragment;

  public ImageCameraTask(ImageCameraFragment imageCameraFragment, int i) {
    this.action = i;
    this.fragment = imageCameraFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Action 0 clears the foreground and 1 shows it. Any other value, including a negative one,
    // runs the post-view-created step.
    switch (this.action) {
      case 0:
        ImageCameraFragment.clearForeground(this.fragment);
        return;
      case 1:
        ImageCameraFragment.showForeground(this.fragment);
        return;
      default:
        ImageCameraFragment.onViewCreatedPost(this.fragment);
        return;
    }
  }
}
