/*
 * Reject tap for dialog id 10, repeating the cancel listener's steps in the same order. It stops
 * vibration and the repeat tone, reports UI event 29, removes the dialog and resets
 * activeDialogID. It then clears notification 107 or 93 by API level and locks the screen.
 */
package com.JalsaNo.Main;

import android.os.Build;
import android.view.View;

class IncomingCallRejectClickListener implements View.OnClickListener {
    public final JalsaNoMain this$0;

    public IncomingCallRejectClickListener(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    @Override
    public void onClick(View view) {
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
