// Stand-in for the radio DSP framework class android.dsp.proxy.EnsManager that the radio's system image provides (a device).
package android.dsp.proxy;

public class EnsManager {
    public EnsCallManager getEnsCallManager() { return null; }

    public EnsSMSManager getEnsSMSManager() { return null; }

    public EnsCChannelManager getEnsCChannelManager() { return null; }

    public EnsCRoamScanManager getEnsCRoamScanManager() { return null; }

    public EnsTRegisterManager getEnsTRegisterManager() { return null; }

    public EnsContactManager getEnsContactManager() { return null; }

    public int getCurrentMode() { return 0; }
}
