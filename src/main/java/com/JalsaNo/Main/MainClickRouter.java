/*
 * Dispatches view clicks for the main activity through one table of thirty static handlers. A
 * listener is just the activity plus an integer, so many buttons can share this class. Each
 * handler takes the activity explicitly and receives the clicked view. Nothing is returned, and
 * this class changes no state. The table is independent of MainButtonClickRouter's, so a kind must
 * be chosen against this class.
 */
package com.JalsaNo.Main;

import android.view.View;

// Forwards view clicks to the JalsaNoMain handler selected by kind.
public final class MainClickRouter implements View.OnClickListener {
    /**
     * Named values run from 0 to 28. Kind 29 and any larger or negative value use the default
     * handler.
     */
    public final int kind;
    /**
     * The listener holds the activity strongly, so the activity stays reachable for as long as any
     * view keeps this listener.
     */
    public final JalsaNoMain main;

    /**
     * Stores both values without checking them. A null activity is simply passed along to the
     * chosen handler, and an unknown kind selects the default.
     */
    public MainClickRouter(JalsaNoMain main, int kind) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                JalsaNoMain.onCreateViewFor(this.main, view);
                return;
            case 1:
                JalsaNoMain.handleOnCreateClick(this.main, view);
                return;
            case 2:
                JalsaNoMain.dispatchShowAudioPlayer(this.main, view);
                return;
            case 3:
                JalsaNoMain.runPrepareDialogAction(this.main, view);
                return;
            case 4:
                JalsaNoMain.onPrepareDialogButtonClick(this.main, view);
                return;
            case 5:
                JalsaNoMain.forwardSetupListenerClick(this.main, view);
                return;
            case 6:
                JalsaNoMain.handleSetupListenersClick(this.main, view);
                return;
            case 7:
                JalsaNoMain.dispatchSetupListenersClick57(this.main, view);
                return;
            case 8:
                JalsaNoMain.dispatchCreateDialogClick137(this.main, view);
                return;
            case 9:
                JalsaNoMain.dispatchCreateDialogClick146(this.main, view);
                return;
            case 10:
                JalsaNoMain.onDialogButtonClick(this.main, view);
                return;
            case 11:
                JalsaNoMain.dispatchCreateDialogClick148(this.main, view);
                return;
            case 12:
                JalsaNoMain.onDialogViewClick(this.main, view);
                return;
            case 13:
                JalsaNoMain.onCreateDialogClick(this.main, view);
                return;
            case 14:
                JalsaNoMain.onDialogViewShownAlt(this.main, view);
                return;
            case 15:
                JalsaNoMain.onCreateDialogClickFor(this.main, view);
                return;
            case 16:
                JalsaNoMain.onDialogViewClickAlt(this.main, view);
                return;
            case 17:
                JalsaNoMain.onDialogViewClickBridge(this.main, view);
                return;
            case 18:
                JalsaNoMain.onSetupViewClickBridge(this.main, view);
                return;
            case 19:
                JalsaNoMain.dispatchCreateDialogViewClick164(this.main, view);
                return;
            case 20:
                JalsaNoMain.onDialogViewShown(this.main, view);
                return;
            case 21:
                JalsaNoMain.handleDialogClick(this.main, view);
                return;
            case 22:
                JalsaNoMain.handleCreateDialogClick(this.main, view);
                return;
            case 23:
                JalsaNoMain.onDialogCancelClick(this.main, view);
                return;
            case 24:
                JalsaNoMain.onDialogViewClick2(this.main, view);
                return;
            case 25:
                JalsaNoMain.dispatchCreateDialogClick180(this.main, view);
                return;
            case 26:
                JalsaNoMain.onCreateDialogViewFor(this.main, view);
                return;
            case 27:
                JalsaNoMain.handleDialogViewClick(this.main, view);
                return;
            case 28:
                JalsaNoMain.onDialogViewClick4(this.main, view);
                return;
            // Negative kinds also land here, since no case matches them.
            default:
                JalsaNoMain.handleCreateDialogView(this.main, view);
                return;
        }
    }
}
