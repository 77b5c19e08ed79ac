/*
 * A timer task that, when it fires on the Timer's thread, posts a SmsCodeTimeoutAction to
 * JalsaNoMain's UI thread. If no JalsaNoMain instance exists, the timeout is dropped.
 */
package com.JalsaNo.SelfRegister;

import com.JalsaNo.Main.JalsaNoMain;

import java.util.TimerTask;

class SmsCodeTimeoutTask extends TimerTask {

    public final SelfRegistration owner;
    public final boolean resetState;

    public SmsCodeTimeoutTask(SelfRegistration pregistration, boolean flag)
    {
        owner = pregistration;
        resetState = flag;
    }

    @Override
    public void run()
    {
        if(JalsaNoMain.getInstance() != null)
            JalsaNoMain.getInstance().runOnUiThread(new SmsCodeTimeoutAction(this));
    }
}
