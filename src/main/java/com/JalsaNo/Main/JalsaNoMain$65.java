package com.JalsaNo.Main;

/**
 * Deferred status bar text of the main screen (a string resource id).
 */
class JalsaNoMain$65 {
    public final JalsaNoMain this$0;

    public JalsaNoMain$65(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    public static void invokeRunLambda(JalsaNoMain$65 target, int stringId) {
        target.this$0.setPTTStatusBar(stringId);
    }
}
