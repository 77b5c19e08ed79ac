/*
 * Click listener that passes the stored WFMImageDialog, its DialogChooseimageBinding and the
 * clicked view to one of two static handlers picked by caseId: the camera handler or the option
 * handler.
 */
package com.JalsaNo.Main.ui.wfmdialogs;

import android.view.View;

import com.JalsaNo.Main.databinding.DialogChooseimageBinding;

public final class WFMImageButtonListener implements View.OnClickListener {
    // Selects which dialog click handler this listener forwards to.
    public final int caseId;
    public final WFMImageDialog dialog;
    public final DialogChooseimageBinding binding;

    public WFMImageButtonListener(WFMImageDialog wFMImageDialog, DialogChooseimageBinding dialogChooseimageBinding, int caseId) {
        this.caseId = caseId;
        this.dialog = wFMImageDialog;
        this.binding = dialogChooseimageBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                WFMImageDialog.onOpenCameraClick(this.dialog, this.binding, view);
                return;
            // Every id other than 0 reaches onOptionClick.
            default:
                WFMImageDialog.onOptionClick(this.dialog, this.binding, view);
                return;
        }
    }
}
