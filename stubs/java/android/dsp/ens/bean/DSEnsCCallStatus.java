// Stand-in for the radio DSP framework class android.dsp.ens.bean.DSEnsCCallStatus that the radio's system image provides (a device).
package android.dsp.ens.bean;

public class DSEnsCCallStatus {
    public int process;

    public int source;

    public int callType;

    public int e2ee;

    public int operationType;

    public String targetID;

    public String senderID;

    public String targetAlias;

    public String senderAlias;
}
