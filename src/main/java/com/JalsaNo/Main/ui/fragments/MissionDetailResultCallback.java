/*
 * Receives the mission detail screen's activity results and passes each ActivityResult to the
 * fragment handler chosen by kind: media pick, photo capture, video capture or file selection.
 */
package com.JalsaNo.Main.ui.fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;

/**
 * ## ActivityResultCallback ##
 * It provide handlers for activity results
 */
public final class MissionDetailResultCallback implements ActivityResultCallback {
    /**
     * 0, 1 and 2 select the picture-or-video, picture capture and video capture handlers; any
     * other value selects the files handler.
     */
    public final int kind;
    @NonNull
    public final WFMMissionDetailFragment fragment;

    public MissionDetailResultCallback(@NonNull WFMMissionDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(@NonNull Object obj) {
        // Every branch casts to ActivityResult, so each instance must be registered for a contract
        // that yields that type.
        switch (this.kind) {
            case 0:
                WFMMissionDetailFragment.onPictureVideoResult(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                WFMMissionDetailFragment.onPictureCaptureResult(this.fragment, (ActivityResult) obj);
                return;
            case 2:
                WFMMissionDetailFragment.onVideoCaptureResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                WFMMissionDetailFragment.onFilesSelectedResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
