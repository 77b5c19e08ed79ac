package com.JalsaNo.Main;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of a dialog built by JalsaNoMain (image preview): closes that dialog.
 */
class ImagePreviewCloser {

    private ImagePreviewCloser() {
    }

    public static void a(Dialog dialog, View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
