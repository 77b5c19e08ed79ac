package com.JalsaNo.Main;

/**
 * Deferred status bar text of the main screen (a string resource id).
 */
class PttStatusBarTextTask {
    public final JalsaNoMain this$0;

    public PttStatusBarTextTask(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    public static void invokeRunLambda(PttStatusBarTextTask target, int stringId) {
        target.this$0.setPTTStatusBar(stringId);
    }
}
