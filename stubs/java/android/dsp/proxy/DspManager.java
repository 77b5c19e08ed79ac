// Stand-in for the radio DSP framework class android.dsp.proxy.DspManager that the radio's system image provides (a device).
package android.dsp.proxy;

import android.dsp.ens.EnsConventionalManager;
import android.dsp.tftsb.TftsbCallControlManager;

public class DspManager {
    public CommonManager getCommonManager() { return null; }

    public GPSManager getGPSManager() { return null; }

    public EnsManager getEnsManager() { return null; }

    public TftsbManager getTftsbManager() { return null; }

    public CommonAudioManager getAudioManager() { return null; }

    public CPSManager getCPSManager() { return null; }

    public PppManager getPppManager() { return null; }

    public BlueToothManager getBlueToothManager() { return null; }

    public CommonAccManager getCommonAccManager() { return null; }

    public SecurityManager getSecurityManager() { return null; }

    public WBManager getWBManager() { return null; }

    public EnsConventionalManager getEnsConventionalManager() { return null; }

    public int getDspType() { return 0; }

    public TftsbCallControlManager getTftsbCallControlManager() { return null; }

    public RcdbTftsbManager getRcdbTftsbManager() { return null; }
}
