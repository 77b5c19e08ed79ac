// Stand-in for the radio DSP framework class android.dsp.ens.bean.DSEnsTMsgReport that the radio's system image provides (a device).
package android.dsp.ens.bean;

public class DSEnsTMsgReport {
    public int Result;

    public int CallType;

    public String SourceID;

    public String TargetID;

    public int Reserved;

    public int MsgType;
}
