// Stand-in for the radio DSP framework class android.dsp.proxy.CommonAccManager that the radio's system image provides (a device).
package android.dsp.proxy;

import android.os.Looper;

public class CommonAccManager {
    public void registerListener(CommonAccManagerListener arg0, Looper arg1) { }

    public void unregisterListener(CommonAccManagerListener arg0) { }

    public void HRCPP_ACC_TransparentDataWithAP(int arg0, int arg1, byte[] arg2) { }

    public void getCurrentAccType() { }
}
