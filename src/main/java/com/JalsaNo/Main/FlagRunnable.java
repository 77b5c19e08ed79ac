/*
 * Defers a PTT update on the main activity as a Runnable, carrying one boolean to the chosen step.
 */
package com.JalsaNo.Main;

public final class FlagRunnable implements Runnable {
    public final boolean flag;
    public final JalsaNoMain activity;
    public final int kety;

    public FlagRunnable(JalsaNoMain jalsaNoMain, boolean z, int i) {
        this.kety = i;
        this.activity = jalsaNoMain;
        this.flag = z;
    }

    @Override
    public final void run() {
        // Kind 0 applies the PTT drawables. Any other kind dispatches the PTT release action with
        // the same flag.
        switch (this.kety) {
            case 0:
                JalsaNoMain.applyPttDrawables(this.activity, this.flag);
                return;
            default:
                JalsaNoMain.dispatchPttReleaseAction(this.activity, this.flag);
                return;
        }
    }
}
