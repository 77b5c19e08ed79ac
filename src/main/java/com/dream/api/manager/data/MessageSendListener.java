package com.dream.api.manager.data;

/**
 * Added and removed through SmsManager; both callbacks pass an int result.
 */
public interface MessageSendListener {
    void onMessageSendReply(int requestID, int result);

    void onMessageSendReport(int result, String desc);
}
