// Stand-in for the radio DSP framework class android.dsp.proxy.SecurityManager that the radio's system image provides (a device).
package android.dsp.proxy;

public class SecurityManager {
    public boolean getLicenseByIndex(int arg0) { return false; }

    public void isEnhancedE2eeEnable() { }
}
