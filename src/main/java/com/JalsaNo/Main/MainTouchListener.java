/*
 * Lets one listener class serve the PTT, speaker and setup controls of JalsaNoMain as well as the
 * group rows of MTGroupsRecyclerAdapter.
 */
package com.JalsaNo.Main;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that hands the view and event to a handler chosen by kind. Kinds 0 to 6 need a
 * JalsaNoMain target; others need MTGroupsRecyclerAdapter.
 */
public final class MainTouchListener implements View.OnTouchListener {
    /**
     * Cast on every touch to the type the kind expects. A wrong pairing throws ClassCastException
     * only when the first event arrives.
     */
    public final Object target;
    public final int kind;

    public MainTouchListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // The handler's boolean is returned unchanged. It alone decides whether the event counts
        // as consumed and whether the view's own onTouchEvent still runs afterwards.
        switch(this.kind) {
            default:
                return MTGroupsRecyclerAdapter.handleGroupTouch((MTGroupsRecyclerAdapter)this.target, view, motionEvent);

            case 6:
                return JalsaNoMain.handleSetupTouch((JalsaNoMain)this.target, view, motionEvent);

            case 5:
                return JalsaNoMain.handleSetupTouchAlt((JalsaNoMain)this.target, view, motionEvent);

            case 4:
                return JalsaNoMain.handleSpeakerTouch((JalsaNoMain)this.target, view, motionEvent);

            case 3:
                return JalsaNoMain.handleSetupTouchEvent((JalsaNoMain)this.target, view, motionEvent);

            case 2:
                return JalsaNoMain.dispatchSetupListenersTouch((JalsaNoMain)this.target, view, motionEvent);

            case 1:
                return JalsaNoMain.handleTouchEvent((JalsaNoMain)this.target, view, motionEvent);

            case 0:
                return JalsaNoMain.handlePttTouch((JalsaNoMain)this.target, view, motionEvent);
        }
    }
}
