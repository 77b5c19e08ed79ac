/*
 * Receives the result string of a WebView JavaScript evaluation and passes it to one of six static
 * TermsAndConditionActivity logging methods. No activity reference is kept.
 */
package com.JalsaNo.Main;

import android.webkit.ValueCallback;

// Passes JavaScript evaluation results to the TermsAndConditionActivity handler selected by kind.
public final class TermsValueCallback implements ValueCallback {
    public final int kind;

    public TermsValueCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(Object string) {
        int n = this.kind;
        // The cast happens before the switch, so a result that is not a String throws whatever the
        // kind. A null result passes through to the handler.
        String string2 = (String)string;
        switch (n) {
            case 0: {
                TermsAndConditionActivity.logUpdateNotificationResult(string2);
                return;
            }
            case 1: {
                TermsAndConditionActivity.logHangupResult(string2);
                return;
            }
            case 2: {
                TermsAndConditionActivity.logHideNotificationResult(string2);
                return;
            }
            case 3: {
                TermsAndConditionActivity.logEndConferenceResult(string2);
                return;
            }
            case 4: {
                TermsAndConditionActivity.logInjectJavaScriptError(string2);
                return;
            }
            // Kind 5 and every value not listed above log an end-call result.
            default: {
                TermsAndConditionActivity.logEndCallResult(string2);
                return;
            }
        }
    }
}
