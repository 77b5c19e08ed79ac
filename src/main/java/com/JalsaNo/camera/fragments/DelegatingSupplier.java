package com.JalsaNo.camera.fragments;

import com.JalsaNo.sync.WfmShiftService;

import kotlin.jvm.functions.Function0;

/** Supplier whose target type and called method are chosen by action id. */
public final class DelegatingSupplier implements Function0 {
  public final int action;
  public final Object target;

  public DelegatingSupplier(Object obj, int i) {
    this.action = i;
    this.target = obj;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // The target must match the action: 0 needs an ImageCameraFragment, 1 a VideoCameraFragment,
    // and any other value a WfmShiftService. A mismatch throws ClassCastException.
    switch (action) {
      case 0:
        return ImageCameraFragment.resolveDisplayManager((ImageCameraFragment) target);
      case 1:
        return VideoCameraFragment.resolveDisplayManager((VideoCameraFragment) target);
      default:
        return WfmShiftService.launchShiftReload((WfmShiftService) target);
    }
  }
}
