package com.JalsaNo.Main;

/**
 * Deferred refresh of the call log of the main screen.
 */
class CallLogRefreshTask {
    public final JalsaNoMain this$0;

    public CallLogRefreshTask(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    public static void runDeferredTask(CallLogRefreshTask target) {
        target.this$0.refreshCallLog(false);
    }
}
