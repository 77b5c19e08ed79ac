/*
 * Short data for the Tftsb DMO path. It checks data with a 140-byte limit, requires an MCC and MNC
 * for calledIdType 1, and sends through HRCPP_TFTSB_D_SendShortData with the E2EE flag from
 * isTftsbDmoE2ee. Received field sets are copied into a ShortData whose callType marks whether the
 * message was addressed to this radio.
 */
package com.dream.api.manager.data;

import com.dream.api.bean.ShortData;
import com.dream.api.utils.LogUtil;

public class ShortDataManagerImpl_NB_Tftsb_DMO extends ShortDataManagerImpl {

    private final static int DATA_LENGTH_LIMIT_TFTSB_DMO = 140;

    public ShortDataManagerImpl_NB_Tftsb_DMO() {
        super();
    }


    @Override
    public void sendShortData(ShortData shortData) {
        if (!checkoutData(shortData)) {
            return;
        }

        // This rejection only logs, and unlike a checkoutData failure no listener reply is sent.
        // Example: calledIdType 1 with calledMnc 0 is dropped.
        if (shortData.calledIdType == 1 && (shortData.calledMcc == 0 || shortData.calledMnc == 0)) {
            LogUtil.e("when calledIdType = 1,you must input calledMcc and calledMnc");
            return;
        }
        // The E2EE argument is recomputed on every send, so a configuration change applies to the
        // next message.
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
        if (mTftsbManager != null) {
            // callType is 0 when the called ISSI equals this radio's ISSI and 1 otherwise; with no
            // mTftsbManager it is 0.
            data.callType = nCalledISSI == mTftsbManager.getTftsbISSI() ? 0 : 1;
        }else {
            data.callType = 0;
        }

        return data;
    }

    @Override
    public int getLengthLimit() {
        return DATA_LENGTH_LIMIT_TFTSB_DMO;
    }


}
