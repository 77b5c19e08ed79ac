package com.JalsaNo.Util;

import com.JalsaNo.permission.MTAction;

/**
 * Passed to the permission manager and run after the permission request. Every kind runs the
 * kiosk check.
 */
public final class DeferredAction implements MTAction {
    public final int kind;

    public DeferredAction(int kind) {
        this.kind = kind;
    }

    // Both kinds run the same kiosk check; the image side has no separate one
    @Override
    public final Object perform() {
        switch (this.kind) {
            case 0:
                return VideoUtils.checkKioskSetting();
            default:
                return VideoUtils.checkKioskSetting();
        }
    }
}
