package com.dream.api.manager.tftsb;

import android.os.Bundle;

import com.dream.api.bean.DsTftsbPTsiType;

/**
 * Registration callbacks that RegistrationManagerImpl passes on from the DSP.
 */
public interface TftsbRegistrationManagerListener {
    void HRCPP_TFTSB_P_Broadcast_CurMNI(int mcc, int mnc, int type);

    void HRCPP_TFTSB_P_Broadcast_SignalQuality(int rssi, int ber, int level, int quality, int reserve);

    void HRCPP_TFTSB_T_Set_MNIAutoSwitch_Reply(int result);

    /**
     * Ack callbacks carry a result or status first; setTftsbMNIselectAck puts the Bundle before
     * the result.
     */
    void getTftsbQueryTSIAck(int status, DsTftsbPTsiType[] tsiTypes);

    void getTftsbTQueryTMOModeAck(int result, int mode);

    void getTftsbTRegistrationStateAck(int result, int state);

    void setTftsbMNIselectAck(Bundle bundle, int result);

    void unsolTftsbTMOMode(int mode);

    void unsolTftsbTRegistration(int status);
}
