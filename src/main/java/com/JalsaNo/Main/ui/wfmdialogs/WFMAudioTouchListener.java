/*
 * Touch listener that forwards events either to WFMAudioDialog.onAudioTouch or to Balloon.g,
 * chosen by caseId, with target holding the matching object. The handler's boolean result is
 * returned as the consumed flag.
 */
package com.JalsaNo.Main.ui.wfmdialogs;

import android.view.MotionEvent;
import android.view.View;

import com.skydoves.balloon.Balloon;

import kotlin.jvm.functions.Function2;

public final class WFMAudioTouchListener implements View.OnTouchListener {
    // Selects which touch handler this listener forwards to.
    public final int caseId;
    public final Object target;

    public WFMAudioTouchListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.caseId) {
            case 0:
                return WFMAudioDialog.onAudioTouch((WFMAudioDialog) this.target, view, event);
            default:
                // Any id other than 0 needs a Function2 target.
                return Balloon.g((Function2) this.target, view, event);
        }
    }
}
