/*
 * Routes a toggle's new checked state, together with the toggled button and the activity, to one
 * of three static JalsaNoMain handlers. The kind is fixed when the listener is built.
 */
package com.JalsaNo.Main;

import android.widget.CompoundButton;

// Forwards checked-state changes to the JalsaNoMain handler selected by kind.
public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final JalsaNoMain main;

    public CheckedChangeRouter(JalsaNoMain main, int kind) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (kind) {
            case 0:
                JalsaNoMain.applySetupListener(this.main, compoundButton, z);
                return;
            case 1:
                JalsaNoMain.onCompoundChanged(this.main, compoundButton, z);
                return;
            // Kind 2 and every value other than 0 and 1 reach this handler.
            default:
                JalsaNoMain.onDialogCheckedChanged(this.main, compoundButton, z);
                return;
        }
    }
}
