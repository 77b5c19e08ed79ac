/*
 * Connects the generic SMS manager to the Tftsb SDS service in TMO mode, with its own action
 * strings, listener numbers and message and report parcels. initTftsbImpl registers broadcast
 * PendingIntents for send reports and received messages, which analysisToMessage and
 * analysisToReport unpack into SmsMessage and SmsSendReport. sendSmsMessage splits the target ID
 * into mcc, mnc, dest and calledIdType for the service, and getDescByResult turns a wider range of
 * result codes into text. getTftsbTShortDataPID reads the short data PID from the service's
 * application setting.
 */
package com.dream.api.manager.data;

import android.app.PendingIntent;
import android.content.Intent;
import android.dsp.proxy.TftsbManager;
import android.dsp.tftsb.bean.DuTftsbTReceiveSDS;
import android.dsp.tftsb.bean.DuTftsbTSendReport;

import com.dream.api.bean.SmsMessage;
import com.dream.api.bean.SmsSendReport;
import com.dream.api.utils.LogUtil;

import java.util.Map;

public class SmsManagerImpl_NB_Tftsb_TMO extends SmsManagerImpl {
    private static final String ACTION_TFTSB_T_REV_SDS = "com.dream.action.tftsb_t_rev_sds_sdk";
    private static final String ACTION_TFTSB_T_SEND_REPORT = "com.dream.action.tftsb_t_send_report_sdk";
    /**
     * These are the callingPartIdentity values for which analysisToMessage sets callType to 0
     * without comparing ISSIs.
     */
    private static final int PROTOCAL_PABX = 3;
    private static final int PROTOCAL_PSTN = 4;
    private static final int PROTOCAL_SNA = 2;

    @Override
    public String getReceiveMsgAction() {
        return ACTION_TFTSB_T_REV_SDS;
    }

    @Override
    public String getReplyAction() {
        return "com.dream.action.tftsb_t_send_sds_reply";
    }

    @Override
    public String getReportAction() {
        return ACTION_TFTSB_T_SEND_REPORT;
    }

    @Override
    public void initTftsbImpl() {
        // Inherited setup runs before the registrations below, which read the inherited mContext
        // and mTftsbSDSManager.
        super.initTftsbImpl();
        Intent reportIntent = new Intent(ACTION_TFTSB_T_SEND_REPORT);
        // Both PendingIntents use request code 0, yet their actions differ, so Android keeps them
        // apart; FLAG_UPDATE_CURRENT reuses a matching one on a repeated init instead of adding
        // another.
        PendingIntent report = PendingIntent.getBroadcast(mContext, 0, reportIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Listener numbers 8 and 2 here differ from the 6 and 1 used by the DMO and repeater
        // managers, and they pair with the T actions.
        mTftsbSDSManager.registerTftsbSDSManagerListener(
                8,
                report);

        Intent receiveIntent = new Intent(ACTION_TFTSB_T_REV_SDS);
        PendingIntent receive = PendingIntent.getBroadcast(mContext, 0, receiveIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mTftsbSDSManager.registerTftsbSDSManagerListener(
                2,
                receive);
    }

    @Override
    public void sendSmsMessage(SmsMessage smsMessage) {
        // When checkoutData rejects the message, the send is dropped without an exception from
        // this method.
        if (!checkoutData(smsMessage))
            return;

        Map<String, String> infos = handleMccMnc(smsMessage.targetID);

        int mcc = Integer.parseInt(requireNonNull(infos.get("mcc")));
        int mnc = Integer.parseInt(requireNonNull(infos.get("mnc")));
        int dest = Integer.parseInt(requireNonNull(infos.get("dest")));
        // Besides mcc, mnc and dest, the map must hold "calledIdType"; each value passes
        // requireNonNull and Integer.parseInt, and non-numeric text throws NumberFormatException
        // before anything is sent.
        int calleIdType = Integer.parseInt(requireNonNull(infos.get("calledIdType")));

        LogUtil.d("TMO, mcc:" + mcc + ", mnc:" + mnc + ", dest:" + dest);
        // The called ID type comes from the parsed map, while the E2EE flag comes from
        // isTftsbTmoE2ee applied to the message's own callIdType; requestID, callType, the parsed
        // numbers and msg are the other per-message values.
        mTftsbSDSManager.setTftsbTSDSMessage(smsMessage.requestID, 12,
                smsMessage.callType,
                calleIdType, 0, 0,
                isTftsbTmoE2ee(smsMessage.callIdType), mcc, mnc, dest, "",
                smsMessage.msg);
    }

    @Override
    public SmsMessage analysisToMessage(Intent data) {
        // The intent must carry a DuTftsbTReceiveSDS under "message"; otherwise message is null
        // and the first field read throws NullPointerException.
        DuTftsbTReceiveSDS message = (DuTftsbTReceiveSDS) data.getParcelableExtra("message");

        SmsMessage dream = new SmsMessage();
        dream.serialNum = message.serialNum;
        dream.year = message.year;
        dream.month = message.month;
        dream.day = message.day;
        dream.hour = message.hour;
        dream.minute = message.minute;
        dream.second = message.second;
        dream.e2ee = message.E2EEncryption;
        dream.sequenceNum = message.sequenceNum;
        dream.maxNumOfMessage = message.maxNumOfMessage;
        // The TMO parcel has no modeType, so its aiService value fills that field.
        dream.modeType = message.aiService;
        dream.callingPartIdentity = message.callingPartIdentity;
        // Numeric identities become decimal strings, e.g. 2001 becomes "2001".
        dream.sourceID = String.valueOf(message.ssiCalling);
        dream.mccCalling = message.mccCalling;
        dream.mncCalling = message.mncCalling;
        dream.snaCalling = message.snaCalling;
        dream.externalSubscriberNumberCalling = message.externalSubscriberNumberCalling;

        dream.calledPartIdentity = message.calledPartIdentity;
        dream.targetID = String.valueOf(message.ssiCalled);
        dream.mccCalled = message.mccCalled;
        dream.mncCalled = message.mncCalled;
        dream.snaCalled = message.snaCalled;
        dream.externalSubscriberNumberCalled = message.externalSubscriberNumberCalled;

        dream.msgLength = message.dataLength;
        dream.msg = message.data;

        // For PABX, PSTN or SNA callers (callingPartIdentity 3, 4 or 2), callType is 0. Otherwise
        // it is 0 when ssiCalled equals this radio's ISSI and 1 when not: with own ISSI 2001,
        // ssiCalled 2001 gives 0 and 9000 gives 1. If mTftsbManager is null, it stays 0.
        int callType = 0;
        // PABX/PSTN/SNA 主叫不按本机ISSI区分
        if (message.callingPartIdentity == PROTOCAL_PABX
                || message.callingPartIdentity == PROTOCAL_PSTN
                || message.callingPartIdentity == PROTOCAL_SNA)
            callType = 0;
        else {
            int curIssi = 0;
            if (mTftsbManager != null) {
                curIssi = mTftsbManager.getTftsbISSI();
                if (message.ssiCalled == curIssi)
                    callType = 0;
                else
                    callType = 1;
            }
        }

        dream.callType = callType;
        return dream;
    }

    @Override
    public SmsSendReport analysisToReport(Intent data) {
        DuTftsbTSendReport report = data.getParcelableExtra("report");
        // Report fields map in the order sdsReport, sdsInstance, localDeliverStatus and E2E to the
        // SmsSendReport constructor.
        return new SmsSendReport(report.sdsReport,
                                 report.sdsInstance,
                                 report.localDeliverStatus,
                                 report.E2E);
    }

    @Override
    public String getDescByResult(int result) {
        // Codes with no case, such as 22 to 50, 52 or 107 to 150, return this empty string, never
        // null.
        String msg = "";

        switch (result) {
            case 0:
                msg = "LOCAL_SENDING_SUCCESS";
                break;
            case 1:
                msg = "LOCAL_SENDING_FAILURE";
                break;
            case 2:
                msg = "LOCAL_MESSAGE_CONTENT_TOO_LONG";
                break;
            case 3:
                msg = "LOCAL_MESSAGE_PROCESS_BUSY";
                break;
            case 4:
                msg = "DESTINATION_RECEIVING_SUCCESS";
                break;
            case 5:
                msg = "DESTINATION_CONSUMING_SUCCESS";
                break;
            case 6:
                msg = "MESSAGE_FORWARDED";
                break;
            case 7:
                msg = "NETWORK_ERROR_SENDING_LATER";
                break;
            case 8:
                msg = "NETWORK_SENDING_FAILURE";
                break;
            case 9:
                msg = "MESSAGE_CONTENT_TOO_LONG";
                break;
            case 10:
                msg = "INVALID_NUMBER";
                break;
            case 11:
                msg = "DESTINATION_NOT_REACHABLE";
                break;
            case 12:
                msg = "NETWORK_SERVICE_NOT_SUPPORTED";
                break;
            case 13:
                msg = "DESTINATION_SERVICE_NOT_SUPPORTED";
                break;
            case 14:
                msg = "DESTINATION_PI_NOT_SUPPORTED";
                break;
            case 15:
                msg = "DESTINATION_CODE_NOT_SUPPORTED";
                break;
            case 16:
                msg = "DESTINATION_MEMORY_FULL";
                break;
            case 17:
                msg = "DESTINATION_MEMORY_AVALIABLE";
                break;
            case 18:
                msg = "DESTINATION_ERROR_MESSAGE_DISCARDED";
                break;
            case 19:
                msg = "IOAPI_UNCERTAIN";
                break;
            case 20:
                msg = "IOAPI_RESERVED";
                break;
            case 21:
                msg = "SWMI_RECEIED";
                break;


            case 51:
                msg = "Forbid send sms";
                break;
            case 101:
                msg = "Not registered";
                break;
            case 102:
                msg = "NB Network Closed";
                break;
            case 103:
                msg = "Radio disabled";
                break;
            case 104:
                msg = "Service Denied";
                break;
            case 105:
                msg = "TXI Transmit Inhibit";
                break;
            case 106:
                msg = "Low Battery";
                break;

            case 151:
                msg = "GSDM Service Constrained";
                break;
            case 152:
                msg = "RUA not logged in";
                break;
            case 153:
                msg = "Network report timeout";
                break;
        }
        return msg;
    }

    @Override
    public int getTftsbTShortDataPID() {
        // Reads ShortDataApplicationPID from the service's application setting on each call, so
        // mTftsbSDSManager must already be set.
        return mTftsbSDSManager.tftsb_t_SDSApplication_t().ShortDataApplicationPID;
    }
}
