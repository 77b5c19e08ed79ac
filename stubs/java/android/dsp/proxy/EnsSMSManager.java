// Stand-in for the radio DSP framework class android.dsp.proxy.EnsSMSManager that the radio's system image provides (a device).
package android.dsp.proxy;

import android.dsp.ens.bean.DSEnsShortData;
import android.os.Looper;
import android.app.PendingIntent;

public class EnsSMSManager {

    public void registerEnsSMSManagerListener(android.dsp.proxy.EnsSMSManagerListener arg0) { }

    public void registerEnsSMSManagerListener(android.dsp.proxy.EnsSMSManagerListener arg0, android.os.Looper arg1, int arg2, Object arg3) { }

    public void sendEnsCShortData(android.dsp.ens.bean.DSEnsShortData arg0) { }

    public void sendEnsTShortData(android.dsp.ens.bean.DSEnsShortData arg0) { }

    public void registerEnsSMSManagerListener(int arg0, android.app.PendingIntent arg1) { }

    public void sendEnsCSendMessage(int arg0, int arg1, int arg2, java.lang.String arg3) { }

    public void sendEnsTSendMessage(int arg0, int arg1, int arg2, int arg3, java.lang.String arg4) { }
}
