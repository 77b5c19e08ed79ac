package com.JalsaNo.Main;

public final class ServiceRunnable implements Runnable {
    public final int kity;
    public final MTService$4 service;
    public final JalsaNoMain activity;

    public ServiceRunnable(MTService$4 mTService$4, JalsaNoMain jalsaNoMain, int i) {
        this.kity = i;
        this.service = mTService$4;
        this.activity = jalsaNoMain;
    }

    @Override
    public final void run() {
        // Kind 0 calls onHostUnknown; every other value runs the login stage check with the same
        // service and activity.
        switch (this.kity) {
            case 0:
                MTService$4.onHostUnknown(this.service, this.activity);
                return;
            default:
                MTService$4.onLoginStageCheck(this.service, this.activity);
                return;
        }
    }
}
