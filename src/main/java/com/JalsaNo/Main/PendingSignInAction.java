package com.JalsaNo.Main;

/**
 * Sign-in that waited for a permission: runs once the permission is granted.
 */
class PendingSignInAction {
    public final JalsaNoMain this$0;

    public PendingSignInAction(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    public static Object performPendingAction(PendingSignInAction target) {
        target.this$0.startLoginProcess();
        return null;
    }
}
