/*
 * Routes a click on one of the APK install permission dialog's buttons to the matching static
 * handler on that dialog, chosen by the kind given at construction.
 */
package com.JalsaNo.Main;

import android.view.View;

public final class ApkInstallClickListener implements View.OnClickListener {
    public final int kind;
    public final ApkInstallPermissionDialog dialog;

    public ApkInstallClickListener(ApkInstallPermissionDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the cancel handler and 1 to the request handler. Any other value, such as
        // 2, goes to the install handler.
        switch (kind) {
            case 0:
        ApkInstallPermissionDialog.onCancelClick(this.dialog, view);
            break;

            case 1:
                ApkInstallPermissionDialog.onRequestClick(this.dialog, view);
                break;
            default:
        ApkInstallPermissionDialog.onInstallClick(this.dialog, view);
            break;
        }
    }
}
