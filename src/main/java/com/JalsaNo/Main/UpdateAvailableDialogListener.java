package com.JalsaNo.Main;

import android.content.DialogInterface;

import com.JalsaNo.permission.MTPermissionManager;

/**
 * "Update available" dialog button: a positive answer checks for the update once storage may
 * be written.
 */
class UpdateAvailableDialogListener {

    private UpdateAvailableDialogListener() {
    }

    public static void onDialogButtonClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (which != DialogInterface.BUTTON_POSITIVE || main == null) {
            return;
        }
        MTPermissionManager.INSTANCE.callPermissionManager(main.permissionlistener,
                new MTActionDispatcher(new ConfirmedUpdateAction(main), 2),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
