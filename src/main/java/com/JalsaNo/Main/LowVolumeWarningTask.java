package com.JalsaNo.Main;

/**
 * Deferred low volume warning of the main screen (the current volume index).
 */
class LowVolumeWarningTask {
    public final JalsaNoMain this$0;

    public LowVolumeWarningTask(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    public static void invokeRunLambda(LowVolumeWarningTask target, int volume) {
        target.this$0.displayLowVolumeText(volume);
    }
}
