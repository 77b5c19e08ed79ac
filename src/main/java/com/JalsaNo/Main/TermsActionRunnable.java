/*
 * Runnable whose kind picks one static TermsAndConditionActivity step to run on the stored
 * activity: kind 0 sendRejectResponse, kind 1 runOnCreateSetup, and any other kind
 * clearWebViewResources.
 */
package com.JalsaNo.Main;

public final class TermsActionRunnable implements Runnable {
    public final int kind;
    public final TermsAndConditionActivity activity;

    public TermsActionRunnable(TermsAndConditionActivity termsAndConditionActivity, int i) {
        this.kind = i;
        this.activity = termsAndConditionActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TermsAndConditionActivity.sendRejectResponse(this.activity);
                return;
            case 1:
                TermsAndConditionActivity.runOnCreateSetup(this.activity);
                return;
            default:
                TermsAndConditionActivity.clearWebViewResources(this.activity);
                return;
        }
    }
}
