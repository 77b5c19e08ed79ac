package com.dream.api.bean;

/**
 * A TFTSB call-log entry handed to CallManagerListener.notifyBuildSuccessCallInfo.
 */
public class DuTftsbPCallLogBean {
    public int type;
    public int numType;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public String number;
    public int callMode;

    /**
     * The arguments are stored without checks, so number may be null and the date fields may hold
     * any int.
     */
    public DuTftsbPCallLogBean(int type, int numType, int year, int month, int day, int hour, int minute, String number, int callMode) {
        this.type = type;
        this.numType = numType;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.number = number;
        this.callMode = callMode;
    }
}
