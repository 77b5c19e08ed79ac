package com.JalsaNo.Main;

import com.JalsaNo.SelfRegister.SelfRegistration;

/**
 * The confirmed update: downloads the offered version, or checks for one when none is known.
 */
class JalsaNoMain$255$1 {
    public final JalsaNoMain this$0;

    public JalsaNoMain$255$1(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    public static Object performConfirmedAction(JalsaNoMain$255$1 target) {
        String url = target.this$0.getPendingUpdateUrl();
        if (!JalsaNoMain.isEmptyString(url)) {
            SelfRegistration.downloadFromUrl(target.this$0.getPendingUpdateVersion(), url);
            return null;
        }
        return new MTActionDispatcher(new JalsaNoMain$167$1(target.this$0), 0).perform();
    }
}
