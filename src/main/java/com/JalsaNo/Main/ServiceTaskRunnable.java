/*
 * A stateless Runnable that triggers a static service or UI action chosen by kind, for posting
 * where no instance needs to be captured.
 */
package com.JalsaNo.Main;

public final class ServiceTaskRunnable implements Runnable {
    /**
     * The only field. The handlers called take no arguments, so whatever they act on is reached
     * statically, not through this object.
     */
    public final int kind;

    public ServiceTaskRunnable(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds 1 to 9 call MTService; 0, 10, 11 and 12 call JalsaNoMain or its inner
        // classes.
        switch(this.kind) {
            // Kind 13, or any value outside 0 to 12, runs the WebScriptInterface empty event
            // action.
            default:
                TermsAndConditionActivity.WebScriptInterface.runEmptyEventAction();
                return;

            case 12:
                JalsaNoMain.onOptionsMenuAction();
                return;

            case 11:
                JalsaNoMain.setSpeakerOnStatic();
                return;

            case 10:
                JalsaNoMain.dispatchCoreNetworkLoss();
                return;

            // Kinds 1 to 9 cover tone and sound playback, MDM value handling, the kiosk alarm, the
            // UI alarm, restoring an unfocused main UI and remote video info.
            case 9:
                MTService.handleRemoteVideoInfoReceived();
                return;

            case 8:
                MTService.playSoundFromRes();
                return;

            case 7:
                MTService.cancelUiAlarm();
                return;

            case 6:
                MTService.restoreMainUiIfUnfocused();
                return;

            case 5:
                MTService.startKioskAlarm();
                return;

            case 4:
                MTService.setMdmValue();
                return;

            case 3:
                MTService.restoreMdmValueState();
                return;

            case 2:
                MTService.runIprsUiSetMdmValueCallBack();
                return;

            case 1:
                MTService.generateTone2();
                return;

            case 0:
                BackgroundHousekeepingTask.runBackgroundTask();
        }
    }
}
