/*
 * Lets one click listener class stand for fourteen button handlers in the main activity. Each
 * instance fixes the activity and a kind at construction. A click passes the activity and the
 * clicked view to the matching static handler. A kind outside 0 to 12 still runs the default
 * handler rather than failing.
 */
package com.JalsaNo.Main;

import android.view.View;

// Forwards button clicks to the JalsaNoMain handler selected by kind.
public final class MainButtonClickRouter implements View.OnClickListener {
    /**
     * The same number selects unrelated handlers here and in MainClickRouter, whose table is
     * separate, so kinds cannot be copied between the two classes.
     */
    public final int kind;
    public final JalsaNoMain main;

    public MainButtonClickRouter(JalsaNoMain main, int kind) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                JalsaNoMain.dispatchCreateDialogClick(this.main, view);
                return;
            case 1:
                JalsaNoMain.dispatchCreateDialogClick190(this.main, view);
                return;
            case 2:
                JalsaNoMain.onDialogViewClick3(this.main, view);
                return;
            case 3:
                JalsaNoMain.dispatchCreateDialogClick144(this.main, view);
                return;
            case 4:
                JalsaNoMain.onSetupViewTap(this.main, view);
                return;
            case 5:
                JalsaNoMain.dispatchSetupListenersClick37(this.main, view);
                return;
            case 6:
                JalsaNoMain.onSetupButtonClick(this.main, view);
                return;
            case 7:
                JalsaNoMain.onSetupSecondButtonClick(this.main, view);
                return;
            case 8:
                JalsaNoMain.onSetupViewClick(this.main, view);
                return;
            case 9:
                JalsaNoMain.onSetupClickAlt(this.main, view);
                return;
            case 10:
                JalsaNoMain.onSetupClick(this.main, view);
                return;
            case 11:
                JalsaNoMain.dispatchSetupListenersClick44(this.main, view);
                return;
            case 12:
                JalsaNoMain.dispatchSetupListenersClick45(this.main, view);
                return;
            // Kind 13 and any value outside 0 to 12, including negative values, reach this
            // handler.
            default:
                JalsaNoMain.handleListenerClick(this.main, view);
                return;
        }
    }
}
