/*
 * Routes activity results for WFMRequestDetailFragment to one of four handlers chosen by id. The
 * raw result is cast to ActivityResult first.
 */
package com.JalsaNo.Main.ui.fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Anonymous lambdas → single-method classes implementing androidx.activity.result.ActivityResultCallback
public final class RequestDetailActivityResultCallback implements ActivityResultCallback {
    /**
     * 0 selects videoResultLauncher, 1 pictureResultLauncher, 2 pickVideo, and any other value
     * galleryResultLauncher.
     */
    public final int id;

    public final WFMRequestDetailFragment fragment;

    public RequestDetailActivityResultCallback(WFMRequestDetailFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Ids 0 and 2 both reach video-named handlers, but they are different methods, so swapping
        // the ids changes which one runs.
        switch (this.id) {
            case 0:
                WFMRequestDetailFragment.videoResultLauncher$lambda$12(this.fragment, (ActivityResult) result);
                return;
            case 1:
                WFMRequestDetailFragment.pictureResultLauncher$lambda$14(this.fragment, (ActivityResult) result);
                return;
            case 2:
                WFMRequestDetailFragment.pickVideo$lambda$9(this.fragment, (ActivityResult) result);
                return;
            default:
                WFMRequestDetailFragment.galleryResultLauncher$lambda$16(this.fragment, (ActivityResult) result);
                return;
        }
    }
}
