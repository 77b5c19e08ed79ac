/*
 * Converts between the SDK's ShortData bean and the TFTSB TMO short-data structures in both
 * directions. sendShortData validates the bean, stores its sub ID in mSubID, converts it with
 * transferData and passes the result to mTftsbSDSManager. analysisReceiveData then filters
 * incoming data against that stored mSubID, so received data is mapped only if its sub ID matches
 * the last send. getLengthLimit reports a fixed limit of 138.
 */
package com.dream.api.manager.data;

import android.dsp.proxy.TftsbManager;
import android.dsp.tftsb.bean.DsTftsbTReceivedShortData;
import android.dsp.tftsb.bean.DsTftsbTSendShortData;
import android.text.TextUtils;
import android.util.Log;

import com.dream.api.bean.ShortData;
import com.dream.api.utils.LogUtil;

import java.io.UnsupportedEncodingException;

public class ShortDataManagerImpl_NB_Tftsb_TMO extends ShortDataManagerImpl {

    private static final int DATA_LENGTH_LIMIT_TFTSB_TMO = 138;

    /**
     * ID type codes compared with calledIdType, callingIdType and forwardAddressType; PABX and
     * PSTN targets get an ESN format check before sending.
     */
    private static final int PROTOCAL_SNA = 2;
    private static final int PROTOCAL_PABX = 3;
    private static final int PROTOCAL_PSTN = 4;

    /**
     * Copies the ShortData fields one by one into a new DsTftsbTSendShortData and adds the E2EE
     * flag derived from the called ID type; data.data must be non-null because its length is read.
     */
    private DsTftsbTSendShortData transferData(ShortData data) {
        int e2ee = this.isTftsbTmoE2ee(data.calledIdType);
        Log.d("SDK", "[u00001] transferData e2ee:" + e2ee);

        DsTftsbTSendShortData sendData = null;
        try {
            sendData = new DsTftsbTSendShortData();
            sendData.CallType = data.callType;
            sendData.CalledIdType = data.calledIdType;
            sendData.E2EE = e2ee;

            sendData.SSI = data.destId;
            sendData.SNA = data.calledSna;
            sendData.TLUsed = data.tlUsed;
            sendData.Data = data.data;
            sendData.Length = data.data.length;

            // The ESN is sent as US-ASCII bytes and its count is the byte count, so "1234" gives 4
            // bytes and NumOfCalledESN 4; a null or empty ESN sends null with a count of 0.
            if (!TextUtils.isEmpty(data.calledEsn)) {
                try {
                    sendData.ESN = data.calledEsn.getBytes("US-ASCII");
                    sendData.NumOfCalledESN = sendData.ESN.length;
                } catch (UnsupportedEncodingException e) {
                    LogUtil.printException(e);
                }
            } else {
                sendData.ESN = null;
                sendData.NumOfCalledESN = 0;
            }

            sendData.PID = data.subId;
            sendData.DeliveryReportRequest = data.deliveryReportRequest;
            sendData.ServiceSelection = data.serviceSelection;
            sendData.StorageForwardControl = data.storageForwardControl;
            sendData.ValidityPeriod = data.validityPeriod;

            sendData.Mcc = data.calledMcc;
            sendData.Mnc = data.calledMnc;
            sendData.ForwardAddressType = data.forwardAddressType;
        } catch (NumberFormatException e) {
            LogUtil.printException(e);
            Log.d("SDK", "transferData: " + e.getMessage());
        }

        return sendData;
    }

    @Override
    public ShortData analysisReceiveData(DsTftsbTReceivedShortData data) {
        // Accept only sub ID 4 or above 200, and only the sub ID last used for sending
        if ((data.SubID != 4 && data.SubID <= 200) || data.SubID != mSubID) {
            // Returning null drops the data: SubID 150 fails the range test, and SubID 4 is still
            // dropped when the last send used sub ID 201.
            return null;
        }

        ShortData receive = new ShortData();
        receive.e2ee = data.E2EEncryption;
        receive.callingIdType = data.CallingIdType;
        receive.srcId = data.CallingSsi;
        receive.callingMcc = data.CallingMcc;
        receive.callingMnc = data.CallingMnc;

        // An ESN is decoded only when both the declared count and the byte array are non-empty;
        // otherwise the field keeps the ShortData default.
        if (data.NumOfCallingESN > 0 && data.CallingESN != null && data.CallingESN.length > 0) {
            try {
                receive.callingEsn = new String(data.CallingESN, "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                LogUtil.printException(e);
            }
        }

        if (data.NumOfCalledESN > 0 && data.CalledESN != null && data.CalledESN.length > 0) {
            try {
                receive.calledEsn = new String(data.CalledESN, "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                LogUtil.printException(e);
            }
        }

        receive.calledIdType = data.CalledIdType;
        receive.destId = data.CalledSsi;
        receive.calledMcc = data.CalledMcc;
        receive.calledMnc = data.CalledMnc;

        receive.calledSna = data.CalledSNA;
        receive.subId = data.SubID;
        receive.data = data.Data;

        // callType stays 0 for SNA, PABX and PSTN callers, and also when mTftsbManager is null;
        // for other callers it becomes 1 only when the called SSI differs from the terminal's own
        // ISSI, e.g. SSI 1001 against ISSI 1000 gives 1, while 1000 gives 0.
        int callType = 0;
        if (data.CallingIdType != PROTOCAL_PABX && data.CallingIdType != PROTOCAL_PSTN && data.CallingIdType != PROTOCAL_SNA) {
            TftsbManager tftsbManager = this.mTftsbManager;
            if (tftsbManager != null) {
                int issi = tftsbManager.getTftsbISSI();
                if (data.CalledSsi != issi) {
                    callType = 1;
                }
            }
        }
        receive.callType = callType;

        return receive;
    }

    @Override
    public int getLengthLimit() {
        return DATA_LENGTH_LIMIT_TFTSB_TMO;
    }

    @Override
    public void sendShortData(ShortData data) {
        if (!checkoutData(data)) {
            return;
        }

        // PABX and PSTN targets must carry a calledEsn that passes isFormatRight; otherwise the
        // error is logged and nothing is sent.
        if (data.calledIdType == PROTOCAL_PABX || data.calledIdType == PROTOCAL_PSTN) {
            if (!isFormatRight(data.calledEsn)) {
                LogUtil.e("Esn must less than 24 decimal digits");
                return;
            }
        }
        // A bad forward ESN is only logged here; the send continues.
        if (data.forwardAddressType == PROTOCAL_PABX) {
            if (!isFormatRight(data.callingEsn)) {
                LogUtil.e("ForwardESN must less than 24 decimal digits");
            }
        }

        // The sub ID must be stored before sending so the reply filter in analysisReceiveData
        // matches it; each later send replaces it.
        mSubID = data.subId;
        mTftsbSDSManager.HRCPP_TFTSB_T_SendShortData(transferData(data));
    }
}
