package com.dream.api.manager.tftsb;

import android.content.Intent;

import com.dream.api.bean.CInt4PracelBean;
import com.dream.api.bean.DuTftsbDReceiveSDS;
import com.dream.api.bean.DuTftsbTReceiveSDS;
import com.dream.api.bean.DuTftsbTSendReport;
import com.dream.api.bean.TftsbTShortData;

public interface SDSManager {
    /**
     * These getters take an Intent and return D or T specific beans.
     */
    DuTftsbDReceiveSDS getTftsbDReceiveMsg(Intent intent);

    CInt4PracelBean getTftsbDSendReport(Intent intent);

    int getTftsbTShortDataPID();

    void registerTftsbDShortDataListener(SDSListener.TftsbDShortDataListener listener);

    /**
     * Only the T listener takes a subID; the D registration takes the listener alone.
     */
    void registerTftsbTShortDataListener(SDSListener.TftsbTShortDataListener listener, int subID);

    void registerTftsbMessagePendingIntent();

    DuTftsbTReceiveSDS getTftsbTReceiveMsg(Intent intent);

    DuTftsbTSendReport getTftsbTSendReport(Intent intent);

    void getTftsbPSDSFormat(SDSListener.TftsbPGetSDSFormatListener listener);

    void setTftsbPSDSFormat(int sdsFormat, SDSListener.TftsbPSetSDSFormatListener listener);

    /**
     * Takes no listener, unlike the get call above.
     */
    void unregisterGetSDSFormat();

    void sendTftsbTMessage(int callType, int subID, int seq, int callingIdType, int serviceSelection, String mccMncDest, String sdsMessage, SDSListener.TftsbTSendMessageListener listener);

    /**
     * Overload without serviceSelection; the D send methods below come in the same pair.
     */
    void sendTftsbTMessage(int callType, int subID, int seq, int callingIdType, String mccMncDest, String sdsMessage, SDSListener.TftsbTSendMessageListener listener);

    void sendTftsbDShortData(int callType, int calledIdType, int subID, int requestReport, int ssi, byte[] data);

    void sendTftsbTShortData(TftsbTShortData data);

    void unRegisterTftsbDShortDataListener(SDSListener.TftsbDShortDataListener listener);

    void unRegisterTftsbTShortDataListener(SDSListener.TftsbTShortDataListener listener);

    int getTftsbSDSType();

    /**
     * Parameter order differs from sendTftsbTMessage: callingIdType and serviceSelection come
     * before subID.
     */
    void sendTftsbDMessage(int callType, int callingIdType, int serviceSelection, int subID, int requestReport, String mccMncDest, String sdsMessage, SDSListener.TftsbDSendMessageListener listener);

    void sendTftsbDMessage(int callType, int callingIdType, int subID, int requestReport, String mccMncDest, String sdsMessage, SDSListener.TftsbDSendMessageListener listener);
}
