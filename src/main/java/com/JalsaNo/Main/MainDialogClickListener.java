/*
 * A DialogInterface click listener that lets many JalsaNoMain dialogs share one class. The kind
 * chosen at construction picks the static handler. That handler receives the pressed button index,
 * the dialog and the held JalsaNoMain, in that order. The listener keeps no other state, so each
 * dialog's behaviour depends only on the kind it was built with.
 */
package com.JalsaNo.Main;

import android.content.DialogInterface;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Passed last to every handler, after the button index and the dialog.
     */
    public final JalsaNoMain main;
    public final int kind;

    public MainDialogClickListener(final JalsaNoMain main, final int kind) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // Kinds 0 to 11 each call a different handler. Kind 12, or any other value including
        // negatives, falls through to handleDialogConfirm. The index n is forwarded unchanged, so
        // a handler receives either a list item position or one of DialogInterface's negative
        // BUTTON_ constants, depending on how its dialog was built.
        switch(this.kind) {
            default:
                JalsaNoMain.handleDialogConfirm(n, dialogInterface, this.main);
                return;

            case 11:
                JalsaNoMain.onDialogChoice(n, dialogInterface, this.main);
                return;

            case 10:
                JalsaNoMain.onDialogConfirm2(n, dialogInterface, this.main);
                return;

            case 9:
                JalsaNoMain.handleCreateDialogChoice(n, dialogInterface, this.main);
                return;

            case 8:
                JalsaNoMain.handleDialogClick(n, dialogInterface, this.main);
                return;

            case 7:
                JalsaNoMain.dispatchCreateDialogButton192(n, dialogInterface, this.main);
                return;

            case 6:
                JalsaNoMain.onDialogConfirm(n, dialogInterface, this.main);
                return;

            case 5:
                JalsaNoMain.dispatchCreateDialogButtonClick(n, dialogInterface, this.main);
                return;

            case 4:
                JalsaNoMain.forwardDialogButtonClick(n, dialogInterface, this.main);
                return;

            case 3:
                JalsaNoMain.onCreateDialogItemFor(n, dialogInterface, this.main);
                return;

            case 2:
                JalsaNoMain.dispatchCreateDialogButton171(n, dialogInterface, this.main);
                return;

            case 1:
                JalsaNoMain.onBluetoothDisconnectDialog(n, dialogInterface, this.main);
                return;

            case 0:
                JalsaNoMain.onBluetoothDisconnectDialogAlt(n, dialogInterface, this.main);
        }
    }
}
