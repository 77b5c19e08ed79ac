/*
 * A Runnable bound to a JalsaNoMain that runs one of six screen actions, chosen by kind.
 */
package com.JalsaNo.Main;

public final class MainActionRunnable implements Runnable {
    public final JalsaNoMain main;
    public final int kind;

    public MainActionRunnable(final JalsaNoMain main, final int kind) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public final void run() {
        // Kinds 0 to 4 call static JalsaNoMain helpers with the held instance. Kind 5 or any other
        // value calls the instance method handleSpeakerButtonState directly.
        switch(this.kind) {
            default:
                this.main.handleSpeakerButtonState();
                return;

            case 4:
                JalsaNoMain.dispatchNewInit(this.main);
                return;

            case 3:
                this.main.reorderGroups();
                return;

            case 2:
                JalsaNoMain.onInitFor(this.main);
                return;

            case 1:
                JalsaNoMain.startSendIMFor(this.main);
                return;

            case 0:
                JalsaNoMain.invokeJitsiVideoCall(this.main);
        }
    }
}
