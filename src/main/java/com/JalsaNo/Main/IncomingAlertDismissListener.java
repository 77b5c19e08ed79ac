/*
 * Runs on every dismissal of the dialog it is attached to. It stops vibration and the repeat tone
 * and clears notification 93 whatever the API level. It then posts notification 97, locks the
 * screen and removes dialog 11.
 */
package com.JalsaNo.Main;

import android.content.DialogInterface;

import com.JalsaNo.logs.Log;

class IncomingAlertDismissListener implements DialogInterface.OnDismissListener {
    public final JalsaNoMain this$0;

    public IncomingAlertDismissListener(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.this$0.cancelVibrate();
        this.this$0.cancelRepeatAlertTone();
        this.this$0.notificationBarCancel(93);
        this.this$0.notificationBar(97, R.drawable.incoming_alert_notification, this.this$0.getString(R.string.incoming_alerts), 17);
        this.this$0.lockScreen();
        // If removeDialog throws, the exception is logged instead of escaping the callback, and
        // activeDialogID keeps its old value.
        try {
            this.this$0.removeDialog(11);
            this.this$0.activeDialogID = -1;
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e, e);
        }
    }
}
