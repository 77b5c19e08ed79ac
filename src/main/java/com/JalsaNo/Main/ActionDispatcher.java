package com.JalsaNo.Main;

import com.JalsaNo.permission.MTAction;

public final class ActionDispatcher implements MTAction {
    public final JalsaNoMain activity;
    public final int kity;

    public ActionDispatcher(JalsaNoMain jalsaNoMain, int i) {
        this.kity = i;
        this.activity = jalsaNoMain;
    }

    @Override // com.JalsaNo.permission.MTAction
    public final Object perform() {
        // Kinds 0 to 5 each select one JalsaNoMain step; any other value falls to
        // getOptionsSelection. The step's return value is passed back as is.
        switch (this.kity) {
            case 0:
                return JalsaNoMain.dispatchPerformSignIn(this.activity);
            case 1:
                return JalsaNoMain.runSignInIntoApp(this.activity);
            case 2:
                return JalsaNoMain.getDialogResult(this.activity);
            case 3:
                return JalsaNoMain.signInProcessStartFor(this.activity);
            case 4:
                return JalsaNoMain.invokeStartLoginWithIMSI(this.activity);
            case 5:
                return JalsaNoMain.runDefaultIpSmsUp(this.activity);
            default:
                return JalsaNoMain.getOptionsSelection(this.activity);
        }
    }
}
