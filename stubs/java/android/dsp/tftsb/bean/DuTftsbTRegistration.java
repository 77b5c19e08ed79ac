// Stand-in for the radio DSP framework class android.dsp.tftsb.bean.DuTftsbTRegistration that the radio's system image provides (a device).
package android.dsp.tftsb.bean;

public class DuTftsbTRegistration {
    public int status;
}
