// Stand-in for the radio DSP framework class android.dsp.proxy.RepeaterSetting_t that the radio's system image provides (a device).
package android.dsp.proxy;

public class RepeaterSetting_t {
    public int RepeaterID;
}
