// Stand-in for the radio DSP framework class android.dsp.ens.bean.DSEnsCReceiveMessage that the radio's system image provides (a device).
package android.dsp.ens.bean;

public class DSEnsCReceiveMessage {
    public int serialNum;

    public int callType;

    public int sourceID;

    public int targetID;

    public int year;

    public int month;

    public int day;

    public int hour;

    public int second;

    public int minute;

    public String msg;
}
