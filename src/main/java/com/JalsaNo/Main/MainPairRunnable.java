/*
 * A Runnable that pairs a JalsaNoMain with an android.util.Pair for a message status or media
 * state update.
 */
package com.JalsaNo.Main;

import android.util.Pair;

public final class MainPairRunnable implements Runnable {
    public final Pair pair;
    public final JalsaNoMain main;
    public final int kind;

    public MainPairRunnable(final JalsaNoMain main, final Pair pair, final int kind) {
        this.kind = kind;
        this.main = main;
        this.pair = pair;
    }

    @Override
    public final void run() {
        // Kind 0 reports media state, kind 1 marks a message failed, and any other value calls
        // updateMsgStatus2. The Pair is passed on without being unpacked here.
        switch(this.kind) {
            default:
                JalsaNoMain.updateMsgStatus2(this.main, this.pair);
                return;

            case 0:
                JalsaNoMain.notifyUiMediaState(this.main, this.pair);
                return;

            case 1:
                JalsaNoMain.updateMsgStatusFailure(this.main, this.pair);
        }
    }
}
