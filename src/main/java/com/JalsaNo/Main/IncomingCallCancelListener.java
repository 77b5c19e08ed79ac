/*
 * Cancel handler for dialog id 10. It stops vibration and the repeat tone, reports UI event 29,
 * and removes the dialog while resetting activeDialogID. It then clears notification 107 on API 26
 * and up, or 93 below, and locks the screen.
 */
package com.JalsaNo.Main;

import android.content.DialogInterface;
import android.os.Build;

class IncomingCallCancelListener implements DialogInterface.OnCancelListener {
    public final JalsaNoMain this$0;

    public IncomingCallCancelListener(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.this$0.cancelVibrate();
        this.this$0.cancelRepeatAlertTone();
        this.this$0.onUIEvent(29, 0L);
        this.this$0.removeDialog(10);
        this.this$0.activeDialogID = -1;
        if (Build.VERSION.SDK_INT >= 26) {
            this.this$0.notificationBarCancel(107);
        } else {
            this.this$0.notificationBarCancel(93);
        }
        this.this$0.lockScreen();
    }
}
