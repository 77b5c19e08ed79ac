/*
 * Dialog click listener that captures a JalsaNoMain plus an id, title, type and message, then
 * passes them together with the dialog and the clicked button index to one of two JalsaNoMain
 * static handlers.
 */
package com.JalsaNo.Main;

import android.content.DialogInterface;

public final class VideoCallDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final JalsaNoMain main;
    public final long id;
    public final String title;
    public final int type;
    public final String message;

    /**
     * The last int argument sets kind and the earlier one sets type; kind 0 routes clicks to
     * onVideoCallDialogClick, and any other value routes them to
     * dispatchShowDialogForVideoCall235.
     */
    public VideoCallDialogClickListener(JalsaNoMain jalsaNoMain, long j, String str, int i, String str2, int i2) {
        this.kind = i2;
        this.main = jalsaNoMain;
        this.id = j;
        this.title = str;
        this.type = i;
        this.message = str2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                JalsaNoMain.onVideoCallDialogClick(this.main, this.id, this.title, this.type, this.message, dialogInterface, i);
                return;
            default:
                JalsaNoMain.dispatchShowDialogForVideoCall235(this.main, this.id, this.title, this.type, this.message, dialogInterface, i);
                return;
        }
    }
}
