package com.JalsaNo.Main;

/**
 * Shows the next pending contact request (dialog 21) once the previous one is answered.
 */
class ContactRequestsDialogTask {
    public final JalsaNoMain this$0;

    public ContactRequestsDialogTask(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    public static void applyContactRequestsState(ContactRequestsDialogTask target, JalsaNoMain.ContactRequestsState state) {
        if (state == null || state.isEmpty() || target.this$0.isFinishing()) {
            return;
        }
        state.current = 0;
        target.this$0.removeDialog(MTConstants.DIALOG_SHOW_CONTACT_REQUESTS);
        target.this$0.showDialog(MTConstants.DIALOG_SHOW_CONTACT_REQUESTS);
    }
}
