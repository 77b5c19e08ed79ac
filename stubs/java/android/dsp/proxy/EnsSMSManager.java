// Stand-in for the radio DSP framework class android.dsp.proxy.EnsSMSManager that the radio's system image provides (a device).
package android.dsp.proxy;

import android.dsp.ens.bean.DSEnsShortData;
import android.os.Looper;
import android.app.PendingIntent;

public class EnsSMSManager {
    public void registerEnsSMSManagerListener(EnsSMSManagerListener arg0) { }

    public void registerEnsSMSManagerListener(EnsSMSManagerListener arg0, Looper arg1, int arg2, Object arg3) { }

    public void sendEnsCShortData(DSEnsShortData arg0) { }

    public void sendEnsTShortData(DSEnsShortData arg0) { }

    public void registerEnsSMSManagerListener(int arg0, PendingIntent arg1) { }

    public void sendEnsCSendMessage(int arg0, int arg1, int arg2, String arg3) { }

    public void sendEnsTSendMessage(int arg0, int arg1, int arg2, int arg3, String arg4) { }
}
