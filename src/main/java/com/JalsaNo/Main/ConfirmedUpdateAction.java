package com.JalsaNo.Main;

import com.JalsaNo.SelfRegister.SelfRegistration;

/**
 * The confirmed update: downloads the offered version, or checks for one when none is known.
 */
class ConfirmedUpdateAction {
    public final JalsaNoMain this$0;

    public ConfirmedUpdateAction(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    public static Object performConfirmedAction(ConfirmedUpdateAction target) {
        String url = target.this$0.getPendingUpdateUrl();
        if (!JalsaNoMain.isEmptyString(url)) {
            SelfRegistration.downloadFromUrl(target.this$0.getPendingUpdateVersion(), url);
            return null;
        }
        return new MTActionDispatcher(new UpdateCheckTask(target.this$0), 0).perform();
    }
}
