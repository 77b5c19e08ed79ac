package com.JalsaNo.Main;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

// Forwards focus changes to the JalsaNoMain handler selected by kind.
public final class FocusChangeRouter implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so one field can hold the activity or a RelativeLayout. Kinds 0
     * and 1 need JalsaNoMain, and others need RelativeLayout.
     */
    public final KeyEvent.Callback target;

    public FocusChangeRouter(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * focused is true when the view gains focus and false when it loses it.
     */
    @Override
    public final void onFocusChange(View view, boolean focused) {
        switch (kind) {
            case 0:
                JalsaNoMain.handleFocusChange((JalsaNoMain) target, view, focused);
                return;
            case 1:
                JalsaNoMain.handleSetupFocus((JalsaNoMain) target, view, focused);
                return;
            default:
                JalsaNoMain.onLayoutFocusChange((RelativeLayout) target, view, focused);
                return;
        }
    }
}
