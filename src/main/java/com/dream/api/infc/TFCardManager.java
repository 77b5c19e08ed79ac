package com.dream.api.infc;

/**
 * The Default implementation ignores register calls and only logs sends.
 */
public interface TFCardManager {
    void registerListener(TFCardListener tfCardListener);

    void sendDatatoTFCard(byte[] sendData);

    void unregisterListener(TFCardListener tfCardListener);
}
