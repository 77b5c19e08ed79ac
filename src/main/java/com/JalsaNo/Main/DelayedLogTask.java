/*
 * Captures four values at construction so that a static handler receives them later, when run is
 * called. Kind picks one of seven targets: a notification log, two MTService video paths, or four
 * JalsaNoMain video call methods. All fields are final, so repeated runs pass identical arguments.
 */
package com.JalsaNo.Main;

// Deferred call carrying a long, a string, an int and a second string; kind selects the target.
public final class DelayedLogTask implements Runnable {
    public final long timestamp;
    public final String label;
    public final int level;
    public final String message;
    public final int kind;

    /**
     * The parameter order differs from the order used in run: level comes first here but third in
     * each target call, and the timestamp moves to the front.
     */
    public DelayedLogTask(int level, int kind, String label, long timestamp, String message) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.label = label;
        this.level = level;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DeferredNotificationLog.b(timestamp, label, level, message);
                return;
            case 1:
                MTService.notifyRemoteVideoInfoReceived(timestamp, label, level, message);
                return;
            case 2:
                MTService.rejectVideoCallMissingRole(timestamp, label, level, message);
                return;
            case 3:
                JalsaNoMain.showVideoCallDialog(timestamp, label, level, message);
                return;
            case 4:
                JalsaNoMain.showVideoCallDialog2(timestamp, label, level, message);
                return;
            case 5:
                JalsaNoMain.showVideoCallDialogAlt(timestamp, label, level, message);
                return;
            // Kind 6 and any value outside 0 to 5 reach this handler.
            default:
                JalsaNoMain.acceptVideoCallFor(timestamp, label, level, message);
                return;
        }
    }
}
