// Stand-in for the radio DSP framework class android.dsp.tftsb.bean.DuTftsbDReceiveSDS that the radio's system image provides (a device).
package android.dsp.tftsb.bean;

public class DuTftsbDReceiveSDS {
    public int serialNum;

    public int year;

    public int month;

    public int day;

    public int hour;

    public int minute;

    public int second;

    public int E2EEncryption;

    public int modeType;

    public int mccCalled;

    public int mncCalled;

    public int issi_gssiCalled;

    public int callingTSIType;

    public int mccCalling;

    public int mncCalling;

    public int issi_gssiCalling;

    public int numCallingEsn;

    public String callingESN;

    public int ack;

    public int priorityLevel;

    public int AIEncryption;

    public int communicationType;

    public int getwayMacc;

    public int getwayMnc;

    public int getwayAdd;

    public int dataLength;

    public String data;
}
