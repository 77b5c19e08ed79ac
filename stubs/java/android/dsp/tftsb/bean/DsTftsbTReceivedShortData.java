// Stand-in for the radio DSP framework class android.dsp.tftsb.bean.DsTftsbTReceivedShortData that the radio's system image provides (a device).
package android.dsp.tftsb.bean;

public class DsTftsbTReceivedShortData {
    public int SubID;

    public int E2EEncryption;

    public int CallingIdType;

    public int CallingSsi;

    public int CallingMcc;

    public int CallingMnc;

    public int NumOfCallingESN;

    public byte[] CallingESN;

    public int NumOfCalledESN;

    public byte[] CalledESN;

    public int CalledIdType;

    public int CalledSsi;

    public int CalledMcc;

    public int CalledMnc;

    public int CalledSNA;

    public byte[] Data;

    public int Length;
}
