// Stand-in for the radio DSP framework class android.dsp.proxy.CommonManager that the radio's system image provides (a device).
package android.dsp.proxy;

import android.os.Looper;

public class CommonManager {
    public void sendControlLed(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) { }

    public void sendControlVibration(int arg0, int arg1, int arg2, int arg3, int arg4) { }

    public String getRadioAlias() { return null; }

    public byte[] getESNNumber() { return null; }

    public int getNBNetworkEnable() { return 0; }

    public int sendWBCallStatus(int arg0, int arg1, int arg2, int arg3, String arg4, String arg5) { return 0; }

    public void getRadioInfomation(int arg0) { }

    public int getSceneMode() { return 0; }

    public void registerCommonManagerListener(CommonManagerListener arg0) { }

    public void registerCommonManagerListener(CommonManagerListener arg0, Looper arg1) { }

    public void unregisterCommonManagerListener(CommonManagerListener arg0) { }

    public void HRCPP_SendtoTF(byte[] arg0) { }

    public int getNBEncryptCardStatus() { return 0; }
}
