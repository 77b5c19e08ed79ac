package com.JalsaNo.Main;

/**
 * Deferred refresh of the call log of the main screen.
 */
class JalsaNoMain$278 {
    public final JalsaNoMain this$0;

    public JalsaNoMain$278(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    public static void runDeferredTask(JalsaNoMain$278 target) {
        target.this$0.refreshCallLog(false);
    }
}
