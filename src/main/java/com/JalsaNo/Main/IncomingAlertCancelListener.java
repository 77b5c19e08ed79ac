/*
 * Runs when dialog 11 is cancelled. It stops vibration and the repeat tone and reports UI event
 * 33. It posts notification 97 with the incoming_alerts text and locks the screen. Then it clears
 * notification 108 on API 26 and up, or 93 below.
 */
package com.JalsaNo.Main;

import android.content.DialogInterface;
import android.os.Build;

class IncomingAlertCancelListener implements DialogInterface.OnCancelListener {
    public final JalsaNoMain this$0;

    public IncomingAlertCancelListener(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.this$0.cancelVibrate();
        this.this$0.cancelRepeatAlertTone();
        this.this$0.onUIEvent(33, 0L);
        this.this$0.notificationBar(97, R.drawable.incoming_alert_notification, this.this$0.getString(R.string.incoming_alerts), 17);
        this.this$0.lockScreen();
        if (Build.VERSION.SDK_INT >= 26) {
            this.this$0.notificationBarCancel(108);
        } else {
            this.this$0.notificationBarCancel(93);
        }
        // -1 records that no dialog is active; removeDialog is not called on this path.
        this.this$0.activeDialogID = -1;
    }
}
