package com.JalsaNo.Main;

/**
 * Sign-in that waited for a permission: runs once the permission is granted.
 */
class JalsaNoMain$170 {
    public final JalsaNoMain this$0;

    public JalsaNoMain$170(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    public static Object performPendingAction(JalsaNoMain$170 target) {
        target.this$0.startLoginProcess();
        return null;
    }
}
