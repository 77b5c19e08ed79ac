package com.dream.api.manager.common;

import com.dream.api.infc.TFCardListener;
import com.dream.api.infc.TFCardManager;
import com.dream.api.utils.LogUtil;

/**
 * TF card data channel for models without it: nothing is sent and no reply arrives.
 */
class TFCardManagerImpl_Default implements TFCardManager {

    /**
     * The listener is not stored, so SendDatatoTFCard_Reply is never delivered.
     */
    @Override
    public void registerListener(TFCardListener tfCardListener) {
    }

    @Override
    public void sendDatatoTFCard(byte[] sendData) {
        LogUtil.noSupportLog("sendDatatoTFCard is not supported on this device");
    }

    /**
     * Nothing to remove, since registerListener stores nothing.
     */
    @Override
    public void unregisterListener(TFCardListener tfCardListener) {
    }
}
