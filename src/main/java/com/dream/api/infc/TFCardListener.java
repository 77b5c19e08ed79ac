package com.dream.api.infc;

public interface TFCardListener {
    /**
     * Receives the reply to TFCardManager.sendDatatoTFCard; the Default manager never calls it.
     */
    void SendDatatoTFCard_Reply(byte[] value);
}
