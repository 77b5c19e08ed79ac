/*
 * Routes a view click in ButtonCaptureActivity to one of two static handlers, passing along the
 * activity and the clicked view.
 */
package com.JalsaNo.Main.ui;

import android.view.View;

// Shared click listener for ButtonCaptureActivity, selected by id.
public final class ButtonCaptureClickListener implements View.OnClickListener {
    public final int id;
    public final ButtonCaptureActivity activity;

    public ButtonCaptureClickListener(ButtonCaptureActivity buttonCaptureActivity, int i) {
        this.id = i;
        this.activity = buttonCaptureActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 reaches onCancelClick; any other id, including negative ones, reaches
        // onConfirmClick.
        switch (this.id) {
            case 0:
                ButtonCaptureActivity.onCancelClick(this.activity, view);
                return;
            default:
                ButtonCaptureActivity.onConfirmClick(this.activity, view);
                return;
        }
    }
}
