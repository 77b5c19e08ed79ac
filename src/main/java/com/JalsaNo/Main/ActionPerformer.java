/*
 * Implements MTAction as a small command: the kind fixed at construction picks which static helper
 * perform() calls and returns.
 */
package com.JalsaNo.Main;

import com.JalsaNo.permission.MTAction;

public final class ActionPerformer implements MTAction {
    public final int kind;

    public ActionPerformer(int i) {
        this.kind = i;
    }

    @Override
    public final Object perform() {
        // Kind 0 yields MTService.emptyObject(), kind 1 dispatchOnCreate(), and any other value,
        // negatives included, forwardReInitLWMonitoring().
        switch (this.kind) {
            case 0:
                return MTService.emptyObject();
            case 1:
                return JalsaNoMain.dispatchOnCreate();
            default:
                return JalsaNoMain.forwardReInitLWMonitoring();
        }
    }
}
