// Stand-in for the radio DSP framework class android.dsp.proxy.WBManager that the radio's system image provides (a device).
package android.dsp.proxy;

public class WBManager {
    public void HRCPP_WB_Broadcast_POCContactInfo(int arg0, byte[] arg1, byte[] arg2) { }
}
