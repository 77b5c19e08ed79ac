/*
 * Short data for NB_Ens_C. It checks data through checkoutData with a 448-byte limit, copies call
 * type, destination ID and payload into a DSEnsShortData, and sends it with sendEnsCShortData.
 * Received Ens messages are mapped back field by field, source ID included, with no number
 * conversion.
 */
package com.dream.api.manager.data;

import android.dsp.ens.bean.DSEnsShortData;

import com.dream.api.bean.ShortData;

class ShortDataManagerImpl_NB_Ens_C extends ShortDataManagerImpl {

    private final static int DATA_LENGTH_LIMIT_ENS_C = 448;

    public ShortDataManagerImpl_NB_Ens_C() {
    }

    @Override
    public void sendShortData(ShortData shortData) {

        // A failed check has already notified listeners, so nothing more is sent.
        if (!checkoutData(shortData)) {
            return;
        }
        DSEnsShortData ensC = new DSEnsShortData();
        ensC.CallType = shortData.callType;
        ensC.DestID = shortData.destId;
        ensC.DataLen = shortData.data.length;
        ensC.ShortData = shortData.data;
        mEnsSMSManager.sendEnsCShortData(ensC);

    }

    @Override
    public ShortData analysisReceiveData(DSEnsShortData shortData) {
        ShortData data = new ShortData();
        data.callType = shortData.CallType;
        data.destId = shortData.DestID;
        data.srcId = shortData.SrcID;
        data.data = shortData.ShortData;
        return data;
    }

    @Override
    public int getLengthLimit() {
        return DATA_LENGTH_LIMIT_ENS_C;
    }


}
