/*
 * Lets one listener class serve three PriorityDialog buttons and one TermsAndConditionActivity
 * confirmation. The target is stored as an untyped Object and is cast only when a click arrives.
 */
package com.JalsaNo.Main;

import android.content.DialogInterface;

// Forwards dialog button clicks to the handler selected by kind.
public final class DialogButtonRouter implements DialogInterface.OnClickListener {
    /**
     * Must be a PriorityDialog for kinds 0 to 2 and a TermsAndConditionActivity for any other
     * kind. A mismatch throws ClassCastException on the click, not at construction.
     */
    public final Object target;
    public final int kind;

    public DialogButtonRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                PriorityDialog.handleChoiceSelected((PriorityDialog) target, dialogInterface, which);
                return;
            case 1:
                PriorityDialog.handleOkClick((PriorityDialog) target, dialogInterface, which);
                return;
            case 2:
                PriorityDialog.handleCancelClick((PriorityDialog) target, dialogInterface, which);
                return;
            default:
                TermsAndConditionActivity.confirmLeaveCall((TermsAndConditionActivity) target, dialogInterface, which);
                return;
        }
    }
}
