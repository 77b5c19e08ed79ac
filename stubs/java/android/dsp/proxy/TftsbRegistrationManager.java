// Stand-in for the radio DSP framework class android.dsp.proxy.TftsbRegistrationManager that the radio's system image provides (a device).
package android.dsp.proxy;

import android.dsp.tftsb.bean.DsTftsbMNI;
import android.os.Looper;

import java.util.List;

public class TftsbRegistrationManager {
    public DsTftsbMNI getTftsbCurrentMNI() { return null; }

    public void registerListener(TftsbRegistrationManagerListener arg0, int arg1, Object arg2, Looper arg3) { }

    public List<DsTftsbMNI> getTftsbMNIList() { return null; }

    public int getTftsbMNIselected() { return 0; }

    public int getTftsbQueryTSI() { return 0; }

    public int TFTSB_T_Get_AutoSwitchMNI() { return 0; }

    public int getTftsbTQueryTMOMode() { return 0; }

    public int getTftsbTRegistrationState() { return 0; }

    public void setTftsbMNIselect(int arg0) { }

    public int HRCPP_TFTSB_T_Set_MNIAutoSwitch(int arg0, int arg1) { return 0; }

    public void unregisterListener(TftsbRegistrationManagerListener arg0) { }
}
