// Stand-in for the radio DSP framework class android.dsp.tftsb.bean.DsTftsbMNI that the radio's system image provides (a device).
package android.dsp.tftsb.bean;

public class DsTftsbMNI {
    public int MCC;

    public int MNC;

    public String NetworkName;
}
