// Stand-in for the radio DSP framework class android.dsp.tftsb.TftsbCallControlManager that the radio's system image provides (a device).
package android.dsp.tftsb;

public class TftsbCallControlManager {
    public static class TftsbCallControlManagerListener {
        public void HRCPP_TETRA_T_Broadcast_GroupCallRelease(int status, int gssi) { }
    }

    public void registerListener(TftsbCallControlManagerListener listener) { }

    public void unregisterListener(TftsbCallControlManagerListener listener) { }
}
