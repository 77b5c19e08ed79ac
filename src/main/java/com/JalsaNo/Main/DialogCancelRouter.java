/*
 * Routes a cancelled dialog, together with the activity, to one of eight static JalsaNoMain
 * handlers. The kind is fixed at construction, so a dialog that needs a different handler needs a
 * separate instance.
 */
package com.JalsaNo.Main;

import android.content.DialogInterface;

// Forwards dialog cancellation to the JalsaNoMain handler selected by kind.
public final class DialogCancelRouter implements DialogInterface.OnCancelListener {
    /**
     * Values 0 to 6 select named handlers, and 7 or any other value uses the default bridge.
     */
    public final int kind;
    public final JalsaNoMain main;

    public DialogCancelRouter(JalsaNoMain main, int kind) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                JalsaNoMain.dispatchCreateDialogCancel(this.main, dialogInterface);
                return;
            case 1:
                JalsaNoMain.forwardDialogCancel(this.main, dialogInterface);
                return;
            case 2:
                JalsaNoMain.handleCreateDialogCancel(this.main, dialogInterface);
                return;
            case 3:
                // Kinds 3 and 6 lead to dismissal handlers even though they arrive through the
                // cancel callback.
                JalsaNoMain.onDialogDismissed(this.main, dialogInterface);
                return;
            case 4:
                JalsaNoMain.onDialogDismissBridge(this.main, dialogInterface);
                return;
            case 5:
                JalsaNoMain.onDialogCancelled(this.main, dialogInterface);
                return;
            case 6:
                JalsaNoMain.onDialogDismissed2(this.main, dialogInterface);
                return;
            default:
                JalsaNoMain.onDialogCancelBridge(this.main, dialogInterface);
                return;
        }
    }
}
