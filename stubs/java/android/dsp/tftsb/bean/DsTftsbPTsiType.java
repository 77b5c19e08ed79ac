// Stand-in for the radio DSP framework class android.dsp.tftsb.bean.DsTftsbPTsiType that the radio's system image provides (a device).
package android.dsp.tftsb.bean;

public class DsTftsbPTsiType {
    public static int type;

    public static int Mcc;

    public static int Mnc;

    public static int Ssi;
}
