// Stand-in for the platform's hidden telephony binder interface, with the two calls the app makes through TelephonyManager.getITelephony.
package com.android.internal.telephony;

public interface ITelephony {
    void silenceRinger();

    boolean endCall();
}
