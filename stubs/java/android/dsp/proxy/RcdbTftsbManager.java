// Stand-in for the radio DSP framework class android.dsp.proxy.RcdbTftsbManager that the radio's system image provides (a device).
package android.dsp.proxy;

public class RcdbTftsbManager {
    public RepeaterSetting_t getRepeaterSetting_t() { return null; }
}
