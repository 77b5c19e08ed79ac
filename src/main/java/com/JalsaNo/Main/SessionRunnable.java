/*
 * Carries a video call's timestamp, name, count and label to one of two JalsaNoMain steps when
 * run.
 */
package com.JalsaNo.Main;

public final class SessionRunnable implements Runnable {
    public final long timestamp;
    public final JalsaNoMain activity;
    public final int count;
    public final String name;
    public final String label;
    public final int kety;

    /**
     * The argument order name, label, count, timestamp sets kind 1, so run accepts the video call.
     */
    public SessionRunnable(JalsaNoMain jalsaNoMain, String str, String str2, int i, long j) {
        this.kety = 1;

        this.activity = jalsaNoMain;
        this.name = str;
        this.label = str2;
        this.count = i;
        this.timestamp = j;
    }

    /**
     * The order timestamp, name, count, label sets kind 0, so run shows the video call dialog.
     * Calling the other overload silently picks the other step.
     */
    public SessionRunnable(JalsaNoMain jalsaNoMain, long j, String str, int i, String str2) {
        this.kety = 0;

        this.activity = jalsaNoMain;
        this.timestamp = j;
        this.name = str;
        this.count = i;
        this.label = str2;
    }

    @Override
    public final void run() {
        switch (this.kety) {
            case 0:
                JalsaNoMain.showVideoCallDialogFor(this.activity, this.timestamp, this.name, this.count, this.label);
                return;
            default:
                JalsaNoMain.runAcceptVideoCall(this.activity, this.timestamp, this.name, this.count, this.label);
                return;
        }
    }
}
