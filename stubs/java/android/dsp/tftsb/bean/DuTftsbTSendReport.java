// Stand-in for the radio DSP framework class android.dsp.tftsb.bean.DuTftsbTSendReport that the radio's system image provides (a device).
package android.dsp.tftsb.bean;

public class DuTftsbTSendReport {
    public int sdsReport;

    public int sdsInstance;

    public int localDeliverStatus;

    public int E2E;
}
