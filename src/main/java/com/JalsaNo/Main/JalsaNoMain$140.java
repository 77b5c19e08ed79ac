package com.JalsaNo.Main;

/**
 * Shows the next pending contact request (dialog 21) once the previous one is answered.
 */
class JalsaNoMain$140 {
    public final JalsaNoMain this$0;

    public JalsaNoMain$140(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    public static void applyContactRequestsState(JalsaNoMain$140 target, JalsaNoMain.ContactRequestsState state) {
        if (state == null || state.isEmpty() || target.this$0.isFinishing()) {
            return;
        }
        state.current = 0;
        target.this$0.removeDialog(MTConstants.DIALOG_SHOW_CONTACT_REQUESTS);
        target.this$0.showDialog(MTConstants.DIALOG_SHOW_CONTACT_REQUESTS);
    }
}
