package com.dream.api.bean;

/**
 * One short data message of the NB radio: addressing (ids, MCC/MNC, id types, ESN/SNA for TFTSB)
 * and the payload bytes.
 */
public class ShortData {
    public int callType;
    public int srcId;
    public int destId;
    public int subId;
    public int e2ee;
    public int callingIdType;
    public int callingMcc;
    public int callingMnc;
    public String callingEsn;
    public int calledIdType;
    public int calledMcc;
    public int calledMnc;
    public String calledEsn;
    public int calledSna;
    public int deliveryReportRequest;
    public int serviceSelection;
    public int storageForwardControl;
    public int forwardAddressType;
    public int tlUsed;
    public int validityPeriod;
    public byte[] data;

    /**
     * All ints start at 0 and both Strings and data at null, so data stays null until a payload is
     * set.
     */
    public ShortData() {
    }
}
