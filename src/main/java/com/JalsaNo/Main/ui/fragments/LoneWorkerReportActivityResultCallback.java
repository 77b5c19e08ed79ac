/*
 * Delivers activity results for LoneWorkerReportDialogFragment to its video, picture or gallery
 * handler, selected by id. The untyped result is cast to ActivityResult first.
 */
package com.JalsaNo.Main.ui.fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Anonymous lambdas → single-method classes implementing androidx.activity.result.ActivityResultCallback
public final class LoneWorkerReportActivityResultCallback implements ActivityResultCallback {
    /**
     * 0 selects the video handler, 1 the picture handler, and any other value the gallery handler.
     */
    public final int id;

    public final LoneWorkerReportDialogFragment fragment;

    public LoneWorkerReportActivityResultCallback(LoneWorkerReportDialogFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The callback is raw-typed, so the result arrives as Object. A value that is not an
        // ActivityResult makes the cast throw before any handler runs.
        switch (this.id) {
            case 0:
                LoneWorkerReportDialogFragment.videoResultLauncher$lambda$7(this.fragment, (ActivityResult) result);
                return;
            case 1:
                LoneWorkerReportDialogFragment.pictureResultLauncher$lambda$9(this.fragment, (ActivityResult) result);
                return;
            default:
                LoneWorkerReportDialogFragment.galleryResultLauncher$lambda$11(this.fragment, (ActivityResult) result);
                return;
        }
    }
}
