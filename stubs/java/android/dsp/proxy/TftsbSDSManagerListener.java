// Stand-in for the radio DSP framework class android.dsp.proxy.TftsbSDSManagerListener that the radio's system image provides (a device).
package android.dsp.proxy;

import android.dsp.tftsb.bean.DsTftsbTReceivedShortData;

public class TftsbSDSManagerListener {
    public void HRCPP_TFTSB_D_SendShortData_Reply(int Result) { }

    public void HRCPP_TFTSB_D_Broadcast_SendShortDataResult(int Result) { }

    public void HRCPP_TFTSB_D_Broadcast_ReceivedShortData(int nE2EEType, int nCallingIDType, int nCallingMCC, int nCallingMNC, int nCallingISSI, int nCalledIDType, int nCalledMCC, int nCalledMNC, int nCalledISSI, byte[] pShortData) { }

    public void HRCPP_TFTSB_T_SendShortData_Reply(int Result) { }

    public void HRCPP_TFTSB_T_Broadcast_SendShortDataResult(int Result) { }

    public void HRCPP_TFTSB_T_Broadcast_ReceivedShortData(DsTftsbTReceivedShortData data) { }
}
