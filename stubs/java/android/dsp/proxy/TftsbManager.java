// Stand-in for the radio DSP framework class android.dsp.proxy.TftsbManager that the radio's system image provides (a device).
package android.dsp.proxy;

public class TftsbManager {
    public TftsbTalkGroupManager getTftsbTalkGroupManager() { return null; }

    public int getTftsbISSI() { return 0; }

    public void getTftsbTISSI() { }

    public TftsbConfigurationManager getTftsbConfigurationManager() { return null; }

    public TftsbRegistrationManager getTftsbRegistrationManager() { return null; }

    public TftsbSDSManager getTftsbSDSManager() { return null; }

    public int getTftsbMccLength() { return 0; }

    public int getTftsbMncLength() { return 0; }

    public int getTftsbE2EEEncryptService() { return 0; }

    public int getTftsbE2EEType() { return 0; }
}
