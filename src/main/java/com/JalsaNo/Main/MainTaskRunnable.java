/*
 * A single Runnable type used to schedule many JalsaNoMain actions. Each instance captures the
 * activity and a kind, and run calls the static helper for that kind with the activity. The
 * actions cover creation and init stages, video call dialogs, login and restart, message-added
 * updates, PTT press and release, location buttons, synchronisation and call log refresh.
 * Instances share no state, so the order of actions comes only from when callers post them.
 */
package com.JalsaNo.Main;

public final class MainTaskRunnable implements Runnable {
    /**
     * Handed to every helper. It is held as a strong reference for as long as the runnable stays
     * queued.
     */
    public final JalsaNoMain main;
    public final int kind;

    public MainTaskRunnable(final JalsaNoMain main, final int kind) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public final void run() {
        // Kinds 7 to 28 are listed in descending order, followed by 0 to 6. Because every case
        // returns, the listing order has no effect. Kind 29 or any negative value falls to
        // pttReleaseActionFor, so an unlisted kind releases PTT instead of failing.
        switch(this.kind) {
            default:
                JalsaNoMain.pttReleaseActionFor(this.main);
                return;

            case 28:
                JalsaNoMain.refreshCallLogFor(this.main);
                return;

            case 27:
                JalsaNoMain.runVideoCallAcceptUiAction(this.main);
                return;

            case 26:
                JalsaNoMain.handleWfmUpdate(this.main);
                return;

            case 25:
                JalsaNoMain.drawLcdTextFor(this.main);
                return;

            case 24:
                JalsaNoMain.dispatchEnablePttShow(this.main);
                return;

            case 23:
                JalsaNoMain.endSynchronisationFor(this.main);
                return;

            case 22:
                // Kinds 21 to 23 show a pending dialog, handle the location button and end
                // synchronisation, and kinds 24 to 28 cover PTT display, WFM, LCD text, video call
                // accept and call log refresh.
                JalsaNoMain.showPendingDialog(this.main);
                return;

            case 21:
                JalsaNoMain.onLocationPressed(this.main);
                return;

            case 20:
                JalsaNoMain.runLocationButtonPressed(this.main);
                return;

            case 19:
                JalsaNoMain.onMessageAdded(this.main);
                return;

            case 18:
                JalsaNoMain.callMessageAdded(this.main);
                return;

            case 17:
                JalsaNoMain.forwardMessageAdded(this.main);
                return;

            // Kinds 15 to 19 each call a different message-added helper, so callers choose the
            // update variant through the kind alone.
            case 16:
                JalsaNoMain.onMessageAdded2(this.main);
                return;

            case 15:
                JalsaNoMain.onMessageAddedAlt(this.main);
                return;

            case 14:
                JalsaNoMain.handleTabChanged(this.main);
                return;

            case 13:
                JalsaNoMain.runEarPieceBgColorAction(this.main);
                return;

            case 12:
                JalsaNoMain.applyDefaultPriorityColor(this.main);
                return;

            case 11:
                JalsaNoMain.onPttPressToCore(this.main);
                return;

            case 10:
                JalsaNoMain.dispatchStartLoginWithImsiAfterDelay(this.main);
                return;

            case 9:
                JalsaNoMain.startRestartFor(this.main);
                return;

            case 8:
                JalsaNoMain.forwardVideoCallDialog(this.main);
                return;

            case 7:
                JalsaNoMain.dispatchShowDialogForVideoCall231(this.main);
                return;

            // Kinds 0 to 6 cover the create and init stages, pending UI updates and a delayed
            // audio player display.
            case 0:
                JalsaNoMain.onInitFinished(this.main);
                return;

            case 1:
                JalsaNoMain.runDeferredInit(this.main);
                return;

            case 2:
                JalsaNoMain.onCreateFinished(this.main);
                return;

            case 3:
                JalsaNoMain.runPendingUiUpdate(this.main);
                return;

            case 4:
                JalsaNoMain.runOnCreateAction(this.main);
                return;

            case 5:
                JalsaNoMain.onCreateStarted(this.main);
                return;

            case 6:
                JalsaNoMain.showAudioPlayerDelayed(this.main);
        }
    }
}
