package com.JalsaNo.SelfRegister;

import com.JalsaNo.Main.JalsaNoMain;

import java.util.TimerTask;

class SelfRegistration$33 extends TimerTask {

    public final SelfRegistration owner;
    public final boolean resetState;

    public SelfRegistration$33(SelfRegistration pregistration, boolean flag)
    {
        owner = pregistration;
        resetState = flag;
    }

    @Override
    public void run()
    {
        // The timer thread must not touch views, so the work is posted to the UI thread. It is
        // dropped when no JalsaNoMain instance exists.
        if(JalsaNoMain.getInstance() != null)
            JalsaNoMain.getInstance().runOnUiThread(new SelfRegistration$33$1(this));
    }
}
