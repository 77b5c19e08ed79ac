// Stand-in for the radio DSP framework class android.dsp.ens.bean.DSEnsShortData that the radio's system image provides (a device).
package android.dsp.ens.bean;

public class DSEnsShortData {
    public int Result;

    public int CallType;

    public int RequestID;

    public int TargetID;

    public int DestID;

    public int SrcID;

    public int GroupID;

    public int DataLen;

    public byte[] ShortData;

    public int SourceID;
}
