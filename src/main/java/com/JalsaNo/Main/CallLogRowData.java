package com.JalsaNo.Main;

import java.io.Serializable;
import java.util.Date;

/**
 * One call-log row as CallLogDbAdapter reads it. sessionType holds the call type (1 incoming, 2
 * missed, 3 outgoing, 4 to 6 the alert variants) and logSessionType the PTT session type. Passed to
 * the audio player dialog as a Serializable extra.
 */
public class CallLogRowData implements Serializable, Comparable<CallLogRowData> {
    public long id;
    public int sessionType;
    public int logSessionType;
    public int index;
    public Date date;
    public String displayName;
    public String talkerName;
    public int talkerId;
    public int callInitId;
    public int callBurstType;
    public String audioPath;

    /**
     * Natural order is by date, oldest first; the adapters sort with the arguments swapped to show
     * the newest first.
     */
    @Override
    public int compareTo(CallLogRowData other) {
        return date.compareTo(other.date);
    }
}
