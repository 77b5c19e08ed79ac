// Stand-in for the radio DSP framework class android.dsp.ensT.bean.DSEnsTReceiveMessage that the radio's system image provides (a device).
package android.dsp.ensT.bean;

public class DSEnsTReceiveMessage {
    public int sourceID;

    public int targetID;

    public int serialNum;

    public int callType;

    public int year;

    public int month;

    public int day;

    public int hour;

    public int second;

    public int minute;

    public String message;

    public int msgType;

    public int dataLen;
}
