// Stand-in for the radio DSP framework class android.dsp.DspManager that the radio's system image provides (a device).
package android.dsp;

import android.dsp.common.CommonManager;

public class DspManager {
    public CommonManager getCommonManager() { return null; }
}
