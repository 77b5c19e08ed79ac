/*
 * A Runnable holding one untyped target whose actual type depends on kind, used to post small
 * unrelated tasks.
 */
package com.JalsaNo.Main;

public final class MiscTaskRunnable implements Runnable {
    /**
     * Cast only when run executes, so a mismatch with the kind shows up on the thread that runs
     * the task, not where it is built.
     */
    public final Object target;
    public final int kind;

    public MiscTaskRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 6 treats the target as a String for runChangeFqdn, and kind 4 as a StringBuilder
        // for MTService.showToast. Kinds 0 to 3 and 5 call helpers on the matching objects. Kind 7
        // or any other value calls showDescriptionView on a WebScriptInterface.
        switch(this.kind) {
            default:
                ((TermsAndConditionActivity.WebScriptInterface)this.target).showDescriptionView();
                return;

            case 6:
                JalsaNoMain.runChangeFqdn((String)this.target);
                return;

            case 5:
                ManDownSimulation.callDelayEnded((ManDownSimulation)this.target);
                return;

            case 4:
                MTService.showToast((StringBuilder)this.target);
                return;

            case 3:
                MTPTTSOSReceiver.runChannelSelect((MTPTTSOSReceiver)this.target);
                return;

            case 2:
                CallLogRefreshTask.runDeferredTask((CallLogRefreshTask)this.target);
                return;

            case 1:
                ManDownSimulation.calculateFusedOrientationTask.invokeDetection((ManDownSimulation.calculateFusedOrientationTask)this.target);
                return;

            case 0:
                ((BurstLogPlayPauseClickListener)this.target).clearPlaying();
        }
    }
}
