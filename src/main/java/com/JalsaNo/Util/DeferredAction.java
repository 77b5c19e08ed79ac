package com.JalsaNo.Util;

import com.JalsaNo.permission.MTAction;

/**
 * Passed to the permission manager and run after the permission request. kind chooses which check
 * runs.
 */
public final class DeferredAction implements MTAction {
    public final int kind;

    public DeferredAction(int kind) {
        this.kind = kind;
    }

    // 0 runs the image check, any other kind the video check
    @Override
    public final Object perform() {
        switch (this.kind) {
            case 0:
                return ImageUtils.enableKioskSetting();
            default:
                return VideoUtils.checkKioskSetting();
        }
    }
}
