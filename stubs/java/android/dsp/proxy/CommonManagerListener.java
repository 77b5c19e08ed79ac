// Stand-in for the radio DSP framework class android.dsp.proxy.CommonManagerListener that the radio's system image provides (a device).
package android.dsp.proxy;

public class CommonManagerListener {
    public void HRCPP_SendtoTF_Reply(byte[] value) { }
}
