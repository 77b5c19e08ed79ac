// Stand-in for the radio DSP framework class android.dsp.proxy.TftsbSDSManager that the radio's system image provides (a device).
package android.dsp.proxy;

import android.dsp.tftsb.bean.DsTftsbTSendShortData;
import android.os.Looper;
import android.app.PendingIntent;

public class TftsbSDSManager {
    public SDSApplication_t getDmoSDSApplication_t() { return null; }

    public SDSApplication_t tftsb_t_SDSApplication_t() { return null; }

    public void registerTftsbSDSManagerListener(TftsbSDSManagerListener arg0) { }

    public void registerTftsbSDSManagerListener(TftsbSDSManagerListener arg0, Looper arg1, int arg2, Object arg3) { }

    public int HRCPP_TFTSB_D_SendShortData(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, byte[] arg6) { return 0; }

    public void HRCPP_TFTSB_T_SendShortData(DsTftsbTSendShortData arg0) { }

    public int getTftsbSDSType() { return 0; }

    public int registerTftsbSDSManagerListener(int arg0, PendingIntent arg1) { return 0; }

    public int setTftsbDSDSMessage(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9, int arg10, int arg11, int arg12, int arg13, String arg14, int arg15, String arg16) { return 0; }

    public int setTftsbTSDSMessage(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9, String arg10, String arg11) { return 0; }

    public void getTftsbOperateFormatSDS() { }

    public void setTftsbOperateFormatSDS(int arg0) { }

    public void unregisterTftsbSDSManagerListener(TftsbSDSManagerListener arg0) { }
}
