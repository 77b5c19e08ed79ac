/*
 * Runs a sign-in thread step against the main activity later, as a Runnable.
 */
package com.JalsaNo.Main;

public final class ServiceRunnable implements Runnable {
    public final int kity;
    public final SignInThread service;
    public final JalsaNoMain activity;

    public ServiceRunnable(SignInThread signInThread, JalsaNoMain jalsaNoMain, int i) {
        this.kity = i;
        this.service = signInThread;
        this.activity = jalsaNoMain;
    }

    @Override
    public final void run() {
        // Kind 0 handles an unknown host, and any other kind runs the login stage check. Both get
        // the same thread and activity.
        switch (this.kity) {
            case 0:
                SignInThread.onHostUnknown(this.service, this.activity);
                return;
            default:
                SignInThread.onLoginStageCheck(this.service, this.activity);
                return;
        }
    }
}
