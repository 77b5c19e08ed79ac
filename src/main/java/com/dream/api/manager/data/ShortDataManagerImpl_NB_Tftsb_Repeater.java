/*
 * Short data for the Tftsb repeater path. Sending works the same way as the DMO variant: a
 * 140-byte limit, MCC and MNC required for calledIdType 1, and HRCPP_TFTSB_D_SendShortData with
 * the flag from isTftsbDmoE2ee. On receive it copies the same fields, but the repeater's own ID
 * also counts as a direct address.
 */
package com.dream.api.manager.data;

import com.dream.api.bean.ShortData;
import com.dream.api.utils.LogUtil;

public class ShortDataManagerImpl_NB_Tftsb_Repeater extends ShortDataManagerImpl {

    private final static int DATA_LENGTH_LIMIT_TFTSB_DMO = 140;

    public ShortDataManagerImpl_NB_Tftsb_Repeater() {
        super();
    }


    @Override
    public void sendShortData(ShortData shortData) {
        if (!checkoutData(shortData)) {
            return;
        }

        // Only logged; no listener reply is sent for this rejection.
        if (shortData.calledIdType == 1 && (shortData.calledMcc == 0 || shortData.calledMnc == 0)) {
            LogUtil.e("when calledIdType = 1,you must input calledMcc and calledMnc");
            return;
        }
        mTftsbSDSManager.HRCPP_TFTSB_D_SendShortData(shortData.callType, isTftsbDmoE2ee(),
                shortData.calledIdType, shortData.calledMcc, shortData.calledMnc, shortData.destId, shortData.data);
    }


    @Override
    public ShortData analysisReceiveData(int e2ee, int nCallingIDType, int nCallingMCC, int nCallingMNC, int nCallingISSI, int nCalledIDType, int nCalledMCC, int nCalledMNC, int nCalledISSI, byte[] pShortData) {
        ShortData data = new ShortData();
        data.e2ee = e2ee;
        data.srcId = nCallingISSI;
        data.destId = nCalledISSI;
        data.data = pShortData;
        data.calledIdType = nCalledIDType;
        data.calledMcc = nCalledMCC;
        data.calledMnc = nCalledMNC;
        data.callingIdType = nCallingIDType;
        data.callingMcc = nCallingMCC;
        data.callingMnc = nCallingMNC;
        // Defaults to 0 and stays 0 if either manager is missing.
        data.callType = 0;
        if (mDspManager != null && mTftsbManager != null) {
            int ISSI = mTftsbManager.getTftsbISSI();
            int repeaterId = mDspManager.getRcdbTftsbManager().getRepeaterSetting_t().RepeaterID;
            // Example: with own ISSI 100 and repeater ID 200, a message to 100 or 200 keeps
            // callType 0, and a message to 300 gets callType 1.
            if (nCalledISSI != ISSI && nCalledISSI != repeaterId)
                data.callType = 1;

        }
        return data;
    }

    @Override
    public int getLengthLimit() {
        return DATA_LENGTH_LIMIT_TFTSB_DMO;
    }


}
