// Stand-in for the radio DSP framework class android.dsp.ens.EnsConventionalManager that the radio's system image provides (a device).
package android.dsp.ens;

import android.dsp.ens.bean.DSEnsCCallStatus;
import android.os.Looper;

public class EnsConventionalManager {
    public static class EnsConventionalManagerListener {
        public void HRCPP_ENS_C_Broadcast_CallStatus(DSEnsCCallStatus callStatus) { }

        public void HRCPP_ENS_C_Broadcast_AnalogCallStatus(int process, int source, int callType, int e2ee) { }

        public void HRCPP_ENS_C_Broadcast_AnalogEmergencyStatus(int process, int source, int operationType, int e2ee) { }
    }

    public void HRCPP_ENS_C_Hangup_Call() { }

    public void registerEnsConventionalManagerListener(EnsConventionalManagerListener listener, Looper looper) { }

    public void unregisterListener(EnsConventionalManagerListener listener) { }
}
