package com.dream.api.manager.tftsb;

import com.dream.api.bean.DsTftsbTReceivedShortData;
import com.dream.api.bean.TftsbDReceiveShortMessage;

/**
 * Callbacks of SDSManager, one interface per request kind.
 */
public interface SDSListener {
    /**
     * Only the get callback carries a value besides result; the set and send callbacks pass the
     * result alone.
     */
    interface TftsbPGetSDSFormatListener {
        void onCallback(int result, int sdsFormat);
    }

    interface TftsbPSetSDSFormatListener {
        void onCallback(int result);
    }

    interface TftsbDSendMessageListener {
        void onCallback(int result);
    }

    interface TftsbTSendMessageListener {
        void onCallback(int result);
    }

    interface TftsbDShortDataListener {
        void receivedShortData(TftsbDReceiveShortMessage message);

        void sendShortDataResult(int result);

        void sendShortDataReply(int actualSerialNum);
    }

    /**
     * The T variant replies with an sdsInstance, the D variant with actualSerialNum.
     */
    interface TftsbTShortDataListener {
        void receivedShortData(DsTftsbTReceivedShortData data);

        void sendShortDataResult(int resultReport);

        void sendShortDataReply(int sdsInstance);
    }
}
