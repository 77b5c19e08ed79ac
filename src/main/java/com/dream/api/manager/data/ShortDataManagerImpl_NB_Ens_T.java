/*
 * Short data for the Ens T stack with a 1000-byte limit. Outgoing destination IDs are turned into
 * air-interface IDs by DspDialRulesUtils using the call type. Incoming source and group IDs are
 * turned back into phone numbers and stored as ints.
 */
package com.dream.api.manager.data;

import android.dsp.ens.bean.DSEnsShortData;
import android.util.DspDialRulesUtils;

import com.dream.api.bean.ShortData;

public class ShortDataManagerImpl_NB_Ens_T extends ShortDataManagerImpl {

    private final static int DATA_LENGTH_LIMIT_ENS_T = 1000;

    public ShortDataManagerImpl_NB_Ens_T() {
    }

    @Override
    public void sendShortData(ShortData shortData) {

        if (!checkoutData(shortData)) {
            return;
        }

        DSEnsShortData ensT = new DSEnsShortData();
        ensT.CallType = shortData.callType;
        // The int destination becomes a decimal string, and the call type selects the conversion
        // rule.
        String sDestId = String.valueOf(shortData.destId);
        ensT.TargetID = DspDialRulesUtils.phoneNumber2AirInterfaceID(mContext,sDestId, shortData.callType);
        ensT.DataLen = shortData.data.length;
        ensT.ShortData = shortData.data;
        mEnsSMSManager.sendEnsTShortData(ensT);

    }

    @Override
    public ShortData analysisReceiveData(DSEnsShortData shortData) {
        ShortData data = new ShortData();
        String srcIdStr = String.valueOf(shortData.SrcID);
        // Source IDs convert with type 0; Integer.parseInt throws NumberFormatException if the
        // converted string is not a plain int, and that propagates out of the receive callback.
        int srcId = Integer.parseInt(DspDialRulesUtils.airInterfaceID2PhoneNumber(mContext,srcIdStr, 0));
        data.callType = shortData.CallType;
        data.destId = shortData.DestID;
        // For call type 1 the destination becomes the converted GroupID (type 1) in place of
        // DestID.
        if (data.callType == 1) {
            data.destId = Integer.parseInt(DspDialRulesUtils.airInterfaceID2PhoneNumber(mContext,String.valueOf(shortData.GroupID), 1));
        }
        data.srcId = srcId;
        data.data = shortData.ShortData;
        return data;
    }

    @Override
    public int getLengthLimit() {
        return DATA_LENGTH_LIMIT_ENS_T;
    }
}
