// Stand-in for the radio DSP framework class android.dsp.proxy.TftsbTalkGroupManagerListener that the radio's system image provides (a device).
package android.dsp.proxy;

public class TftsbTalkGroupManagerListener {
    public void HRCPP_TFTSB_P_Broadcast_DefaultGroupInfo(int group2Id, int group2Index, String group1Alias, String group2Alias, int closeStatus) { }
}
