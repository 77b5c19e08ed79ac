/*
 * Receives activity results for the report fragment and hands each one, cast to ActivityResult, to
 * the image-picker, camera, video-capture or file-picker handler chosen by the selector.
 */
package com.JalsaNo.Main.ui.fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ReportActivityResultCallback implements ActivityResultCallback {
    public final int selector;
    public final WFMReportFragment fragment;

    public ReportActivityResultCallback(final WFMReportFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    /**
     * The callback arrives as a raw Object, so the cast here assumes every launcher using this
     * class returns an ActivityResult.
     */
    @Override()
    public final void onActivityResult(final Object result) {
        // 0 handles the image picker, 1 the camera and 2 video capture. Any other value handles
        // the file picker.
        switch (this.selector) {
            case 0: {
                WFMReportFragment.imagePickerLauncher$lambda$38$lambda$37(this.fragment, (ActivityResult)result);
                return;
            }
            case 1: {
                WFMReportFragment.cameraLauncher$lambda$42$lambda$41(this.fragment, (ActivityResult)result);
                return;
            }
            case 2: {
                WFMReportFragment.videoCaptureLauncher$lambda$47$lambda$46(this.fragment, (ActivityResult)result);
                return;
            }
            default: {
                WFMReportFragment.filePickerLauncher$lambda$33$lambda$32(this.fragment, (ActivityResult)result);
                return;
            }
        }
    }
}
