package com.JalsaNo.camera.fragments;

import kotlin.jvm.functions.Function1;

public final class ImageCameraDoubleFunction implements Function1 {
  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object p0) {
    // The input must be a Double; any other type throws ClassCastException.
    return ImageCameraFragment.onLuminosityMeasured((Double) p0);
  }
}
