package com.dream.api.infc;

import com.dream.api.bean.DuTftsbPCallLogBean;

public interface CallManagerListener {
    void onApiConnected(boolean connected);

    void onApiDisconnected();

    /**
     * Every callback below has an empty default, so implementers only need to supply the two
     * connection callbacks.
     */
    default void endAllPocCall() {
    }

    default void recordOrVideoRelease() {
    }

    default void unsolPocCallStatus(int status) {
    }

    default void unsolNbCallStatus(int status) {
    }

    default void onNbAndPhoneCallEnd() {
    }

    default void onPhoneCallEnd() {
    }

    default void onPhoneCallEnter() {
    }

    default void onNbOrPhoneCallEnter(boolean nbCall, boolean phoneCall) {
    }

    default void releaseEnvironmentCall(int type) {
    }

    default void notifyBuildSuccessCallInfo(DuTftsbPCallLogBean callLog) {
    }
}
