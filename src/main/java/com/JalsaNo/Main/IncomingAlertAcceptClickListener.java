/*
 * Accept tap for dialog id 11. It calls cancelVibrate and cancelRepeatAlertTone, reports UI event
 * 32 to JalsaNoMain, then clears a notification and removes the dialog.
 */
package com.JalsaNo.Main;

import android.os.Build;
import android.view.View;

class IncomingAlertAcceptClickListener implements View.OnClickListener {
    public final JalsaNoMain this$0;

    public IncomingAlertAcceptClickListener(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    @Override
    public void onClick(View view) {
        this.this$0.cancelVibrate();
        this.this$0.cancelRepeatAlertTone();
        this.this$0.onUIEvent(32, 0L);
        // On API 26 and above, notification id 108 is cleared; below that, id 93.
        if (Build.VERSION.SDK_INT >= 26) {
            this.this$0.notificationBarCancel(108);
        } else {
            this.this$0.notificationBarCancel(93);
        }
        this.this$0.removeDialog(11);
        // -1 records that no dialog is active.
        this.this$0.activeDialogID = -1;
    }
}
