package com.JalsaNo.Main;

import android.content.DialogInterface;

import com.JalsaNo.permission.MTPermissionManager;

/**
 * "Update available" dialog button: a positive answer checks for the update once storage may
 * be written.
 */
class JalsaNoMain$255 {

    private JalsaNoMain$255() {
    }

    public static void onDialogButtonClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (which != DialogInterface.BUTTON_POSITIVE || main == null) {
            return;
        }
        MTPermissionManager.INSTANCE.callPermissionManager(main.permissionlistener,
                new MTActionDispatcher(new JalsaNoMain$255$1(main), 2),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
