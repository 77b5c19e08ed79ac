/*
 * Dialog cancel listener that passes the stored code, the cancelled dialog and the owning
 * JalsaNoMain to the static onPinRequestConfirm.
 */
package com.JalsaNo.Main;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final JalsaNoMain main;
    public final int code;

    public CancelListener(JalsaNoMain jalsaNoMain, int i) {
        this.main = jalsaNoMain;
        this.code = i;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        JalsaNoMain.onPinRequestConfirm(this.code, dialogInterface, this.main);
    }
}
