// Stand-in for the radio DSP framework class android.dsp.tftsb.bean.DuTftsbTReceiveSDS that the radio's system image provides (a device).
package android.dsp.tftsb.bean;

public class DuTftsbTReceiveSDS {
    public int serialNum;

    public int year;

    public int month;

    public int day;

    public int hour;

    public int minute;

    public int second;

    public int E2EEncryption;

    public int sequenceNum;

    public int maxNumOfMessage;

    public int aiService;

    public int callingPartIdentity;

    public int ssiCalling;

    public int mccCalling;

    public int mncCalling;

    public int snaCalling;

    public String externalSubscriberNumberCalling;

    public int calledPartIdentity;

    public int ssiCalled;

    public int mccCalled;

    public int mncCalled;

    public int snaCalled;

    public String externalSubscriberNumberCalled;

    public int dataLength;

    public String data;
}
