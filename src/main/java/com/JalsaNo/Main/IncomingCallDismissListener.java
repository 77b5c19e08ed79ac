/*
 * Dismiss handler for dialog id 10. It resets MTService.needToStopPTT and cancels and nulls any
 * dialog held in activeAlertDialog. Then it stops vibration and the repeat tone, removes dialog
 * 10, clears notification 107 or 93 by API level and locks the screen.
 */
package com.JalsaNo.Main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;

import com.JalsaNo.logs.Log;

class IncomingCallDismissListener implements DialogInterface.OnDismissListener {
    public final JalsaNoMain this$0;

    public IncomingCallDismissListener(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MTService.needToStopPTT = false;
        Dialog alertDialog = this.this$0.activeAlertDialog;
        if (alertDialog != null) {
            alertDialog.cancel();
            this.this$0.activeAlertDialog = null;
        }
        this.this$0.cancelVibrate();
        this.this$0.cancelRepeatAlertTone();
        // A failure in removeDialog is logged and leaves activeDialogID unchanged; the
        // notification and lock steps below still run.
        try {
            this.this$0.removeDialog(10);
            this.this$0.activeDialogID = -1;
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e, e);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            this.this$0.notificationBarCancel(107);
        } else {
            this.this$0.notificationBarCancel(93);
        }
        this.this$0.lockScreen();
        // activeAlertDialog is checked again after lockScreen, so a dialog stored there during the
        // steps above is also cancelled and cleared.
        Dialog remainingDialog = this.this$0.activeAlertDialog;
        if (remainingDialog != null) {
            remainingDialog.cancel();
            this.this$0.activeAlertDialog = null;
        }
    }
}
