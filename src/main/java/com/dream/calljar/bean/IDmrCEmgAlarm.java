package com.dream.calljar.bean;

import android.content.Context;
import android.os.Parcel;

/**
 * A DMR conventional emergency alarm (net type 2), as the call service sends it in a parcel.
 */
public class IDmrCEmgAlarm extends EmgAlarm {
    public static final int ALARM_STATUS_SENDING = 1;

    public IDmrCEmgAlarm(Parcel in) {
        super(in);
    }

    @Override
    public int getNetType() {
        return IDmrCCall.NET_TYPE;
    }

    @Override
    public boolean isOutgoingAlarmSending() {
        // Only status 1 counts as sending; 0 or any other value does not.
        return getAlarmStatus() == ALARM_STATUS_SENDING;
    }

    @Override
    public String getAlarmStatusStr(Context context) {
        // The status is shown as its bare number, so status 1 gives "1".
        return String.valueOf(getAlarmStatus());
    }

    @Override
    public String getAlarmFailSourceStr(Context context) {
        return String.valueOf(getAlarmFailSource());
    }
}
