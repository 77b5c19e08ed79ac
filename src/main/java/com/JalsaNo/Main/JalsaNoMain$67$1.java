package com.JalsaNo.Main;

/**
 * Deferred low volume warning of the main screen (the current volume index).
 */
class JalsaNoMain$67$1 {
    public final JalsaNoMain this$0;

    public JalsaNoMain$67$1(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    public static void invokeRunLambda(JalsaNoMain$67$1 target, int volume) {
        target.this$0.displayLowVolumeText(volume);
    }
}
