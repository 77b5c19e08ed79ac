// Stand-in for the radio DSP framework class android.dsp.proxy.TftsbRegistrationManagerListener that the radio's system image provides (a device).
package android.dsp.proxy;

import android.os.Bundle;
import android.dsp.tftsb.bean.DsTftsbPTsiType;
import android.dsp.tftsb.bean.DuTftsbTRegistration;

public class TftsbRegistrationManagerListener {
    public void HRCPP_TFTSB_P_Broadcast_CurMNI(int i, int i1, int i2) { }

    public void HRCPP_TFTSB_P_Broadcast_SignalQuality(int i, int i1, int i2, int i3, int i4) { }

    public void HRCPP_TFTSB_T_Set_MNIAutoSwitch_Reply(int i) { }

    public void getTftsbQueryTSIAck(int status, DsTftsbPTsiType[] DsTftsbPTsiTypes) { }

    public void getTftsbTQueryTMOModeAck(int i, int i1) { }

    public void getTftsbTRegistrationStateAck(int i, int i1) { }

    public void setTftsbMNIselectAck(Bundle bundle, int i) { }

    public void unsolTftsbTMOMode(int i) { }

    public void unsolTftsbTRegistration(DuTftsbTRegistration duTftsbTRegistration) { }
}
