package com.dream.api.manager.data;

import com.dream.api.bean.SmsMessage;

/**
 * The Tftsb getters also appear on SDSManager with the same names.
 */
public interface SmsManager {
    void sendSmsMessage(SmsMessage smsMessage);

    void addMessageSendListener(MessageSendListener listener);

    void removeMessageSendListener(MessageSendListener listener);

    int getTftsbTShortDataPID();

    int getTftsbSDSType();
}
