package com.dream.call.listener;

/**
 * Phone and radio key events that the call service reports to DrmCallApi.
 */
public interface DreamPhoneStateListener {
    void onSetDefaultContact(String text);

    void onCallEnd();

    void onChannelButtonChanged(boolean b);

    /**
     * The extra top button callbacks also say whether the key is internal; the plain top button
     * ones do not.
     */
    void onExtraTopButton(boolean b, boolean isInternalTK);

    void onIncomingCall();

    void onNBRssiChange(int value);

    void onPTT(boolean b);

    void onTopButton(boolean b);

    void onTopButtonLongClick();

    void onTopButtonShortClick();

    void onExtraTopButtonLongClick(boolean isInternalTK);

    void onExtraTopButtonShortClick(boolean isInternalTK);

    void hangUp();

    void onNewCallSetup(String callNumber);
}
