package com.JalsaNo.Main;

/**
 * What the self-registration flow (SelfRegistration) needs from the main screen: dialogs and
 * messages, reading the activation code from the SMS inbox, and the update offer.
 * JalsaNoMain provides it.
 */
public interface Intermediate {

    void showRetryMessage();

    void showWarningMessage(int stringId);

    void showSignInDialog();

    /**
     * Offers the version at url for installation; a mandatory update cannot be declined.
     */
    void updateAvailable(boolean highPriority, boolean mandatory, String latestVersion, String details, String url);

    /**
     * Remembers the time of the newest SMS, so only messages received afterwards are read.
     */
    void getLatestSMSTime();

    /**
     * The activation code of the newest SMS from source, or an empty string.
     */
    String readInboxSMS(String source);

    /**
     * Keeps reading the inbox for an SMS from source until stopPooling.
     */
    void startPooling(String source);

    void stopPooling();

    String normalizePhoneNumber(String phoneNumber);
}
