/*
 * Function0 whose kind picks the call made on invoke(): kind 0 passes the target as an
 * MTPermissionActivity to onFirstTimeFlagSet, any other kind passes it as an int array to
 * onUserAccessRightsCallback.
 */
package com.JalsaNo.Main;

import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MTPermissionActivity.onFirstTimeFlagSet((MTPermissionActivity) this.target);
            default:
                return MTService.onUserAccessRightsCallback((int[]) this.target);
        }
    }
}
