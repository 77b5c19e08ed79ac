// Stand-in for the radio DSP framework class android.dsp.proxy.TftsbTalkGroupManager that the radio's system image provides (a device).
package android.dsp.proxy;

public class TftsbTalkGroupManager {
    public int registerListener(TftsbTalkGroupManagerListener arg0) { return 0; }

    public void setTftsbPDefaultGroup(int arg0, int arg1) { }
}
