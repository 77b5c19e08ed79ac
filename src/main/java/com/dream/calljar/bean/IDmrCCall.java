package com.dream.calljar.bean;

import android.content.Context;
import android.os.Parcel;

/**
 * A DMR conventional call (net type 2), as the call service sends it in a parcel.
 */
public class IDmrCCall extends Call {
    /**
     * getNetType always returns this, whatever the parcel held.
     */
    public static final int NET_TYPE = 2;

    /**
     * Call type codes compared against getCallType; any value other than 4, including unknown
     * ones, counts as digital.
     */
    public static final int CALL_TYPE_INDIVIDUAL = 0;
    public static final int CALL_TYPE_GROUP = 1;
    public static final int CALL_TYPE_ALL = 2;
    public static final int CALL_TYPE_EMERGENCY = 3;
    public static final int CALL_TYPE_ANALOG = 4;

    /**
     * Call status codes compared against getCallStatus; 0 or other values match none of the
     * is-checks.
     */
    public static final int CALL_STATUS_RX = 1;
    public static final int CALL_STATUS_TX = 2;
    public static final int CALL_STATUS_TX_FAIL = 3;
    public static final int CALL_STATUS_HANG_TIME = 4;
    public static final int CALL_STATUS_END = 5;

    public IDmrCCall(Parcel in) {
        // Base fields are read before the subclass extras; a writer must write them in the same
        // order.
        super(in);
        readSubclassExtras(in);
    }

    @Override
    public int getNetType() {
        return NET_TYPE;
    }

    @Override
    public boolean isIndividualCall() {
        return getCallType() == CALL_TYPE_INDIVIDUAL;
    }

    @Override
    public boolean isGroupCall() {
        return getCallType() == CALL_TYPE_GROUP;
    }

    @Override
    public boolean isEmergencyCall() {
        return getCallType() == CALL_TYPE_EMERGENCY;
    }

    @Override
    public boolean isHangTime() {
        return getCallStatus() == CALL_STATUS_HANG_TIME;
    }

    @Override
    public boolean isDigitalCall() {
        return getCallType() != CALL_TYPE_ANALOG;
    }

    @Override
    public boolean isAnalogCall() {
        return getCallType() == CALL_TYPE_ANALOG;
    }

    @Override
    public boolean isAllCall() {
        return getCallType() == CALL_TYPE_ALL;
    }

    @Override
    public boolean isRx() {
        return getCallStatus() == CALL_STATUS_RX;
    }

    @Override
    public boolean isTx() {
        return getCallStatus() == CALL_STATUS_TX;
    }

    @Override
    public boolean isTxFail() {
        return getCallStatus() == CALL_STATUS_TX_FAIL;
    }

    @Override
    public boolean isCallEnd() {
        return getCallStatus() == CALL_STATUS_END;
    }

    @Override
    public void setCallStatusToEnd() {
        setCallStatus(CALL_STATUS_END);
    }

    @Override
    public String getCallStatusStr(Context context) {
        // Returns the raw number, for example "4" for hang time; the context is not used.
        return String.valueOf(getCallStatus());
    }

    /**
     * A DMR conventional call carries no fields beyond the base call.
     */
    @Override
    public void readSubclassExtras(Parcel in) {
    }

    @Override
    public void writeSubclassExtras(Parcel out) {
    }
}
