/*
 * Handles Tftsb SDS traffic through a repeater the way the DMO manager does. It registers
 * broadcast PendingIntents for received messages and send reports, converts those broadcasts into
 * SmsMessage and SmsSendReport, and sends by splitting the target ID into mcc, mnc and dest. The
 * difference lies in analysisToMessage, which also counts a message addressed to the configured
 * repeater ID as addressed to this radio. getDescByResult maps report result codes to text.
 */
package com.dream.api.manager.data;

import android.app.PendingIntent;
import android.content.Intent;
import android.dsp.bean.CInt4Pracel;
import android.dsp.proxy.DspManager;
import android.dsp.proxy.TftsbManager;
import android.dsp.tftsb.bean.DuTftsbDReceiveSDS;

import com.dream.api.bean.SmsMessage;
import com.dream.api.bean.SmsSendReport;

import java.util.Map;

/**
 * 中继模式短信管理器
 */
public class SmsManagerImpl_NB_Tftsb_Repeater extends SmsManagerImpl {
    /**
     * These are the same action strings as in the DMO manager, so both managers register identical
     * broadcast actions.
     */
    private static final String ACTION_TFTSB_D_REV_SDS = "com.dream.action.tftsb_d_rev_sds_sdk";
    private static final String ACTION_TFTSB_D_SEND_REPORT = "com.dream.action.tftsb_d_send_report_sdk";

    @Override
    public String getReceiveMsgAction() {
        return ACTION_TFTSB_D_REV_SDS;
    }

    @Override
    public String getReplyAction() {
        return "com.dream.action.tftsb_d_send_sds_reply";
    }

    @Override
    public String getReportAction() {
        return ACTION_TFTSB_D_SEND_REPORT;
    }

    @Override
    public void initTftsbImpl() {
        // Inherited setup runs before the registrations below, which read the inherited mContext
        // and mTftsbSDSManager.
        super.initTftsbImpl();
        Intent reportIntent = new Intent(ACTION_TFTSB_D_SEND_REPORT);
        // Both PendingIntents use request code 0, yet their actions differ, so Android keeps them
        // apart; FLAG_UPDATE_CURRENT reuses a matching one on a repeated init instead of adding
        // another.
        PendingIntent report = PendingIntent.getBroadcast(mContext, 0, reportIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mTftsbSDSManager.registerTftsbSDSManagerListener(
                6,
                report);

        Intent receiveIntent = new Intent(ACTION_TFTSB_D_REV_SDS);
        PendingIntent receive = PendingIntent.getBroadcast(mContext, 0, receiveIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mTftsbSDSManager.registerTftsbSDSManagerListener(
                1,
                receive);
    }

    @Override
    public void sendSmsMessage(SmsMessage smsMessage) {
        // When checkoutData rejects the message, the send is dropped without an exception from
        // this method.
        if (!checkoutData(smsMessage))
            return;

        Map<String, String> infos = handleMccMnc(smsMessage.targetID);

        // Each map entry goes through requireNonNull and Integer.parseInt; non-numeric text throws
        // NumberFormatException, so the send stops with an exception and nothing reaches the
        // service.
        int mcc = Integer.parseInt(requireNonNull(infos.get("mcc")));
        int mnc = Integer.parseInt(requireNonNull(infos.get("mnc")));
        int dest = Integer.parseInt(requireNonNull(infos.get("dest")));

        // Only requestID, the E2EE flag from isTftsbDmoE2ee(), callType, the three parsed numbers
        // and msg vary per message; all other arguments are fixed literals.
        mTftsbSDSManager.setTftsbDSDSMessage(smsMessage.requestID, 0,
                12, 0,
                3,
                isTftsbDmoE2ee(),
                smsMessage.callType, 0, 0, 0, 0, mcc, mnc, dest, "", 0, smsMessage.msg);

    }

    @Override
    public SmsMessage analysisToMessage(Intent data) {
        // The intent must carry a DuTftsbDReceiveSDS under "message"; otherwise message is null
        // and the first field read throws NullPointerException.
        DuTftsbDReceiveSDS message = (DuTftsbDReceiveSDS) data.getParcelableExtra("message");

        SmsMessage dream = new SmsMessage();
        dream.serialNum = message.serialNum;
        dream.year = message.year;
        dream.month = message.month;
        dream.day = message.day;
        dream.hour = message.hour;
        dream.minute = message.minute;
        dream.second = message.second;
        dream.e2ee = message.E2EEncryption;
        dream.modeType = message.modeType;
        dream.mccCalled = message.mccCalled;
        dream.mncCalled = message.mncCalled;
        // Numeric identities become decimal strings, e.g. 2001 becomes "2001".
        dream.targetID = String.valueOf(message.issi_gssiCalled);
        dream.callingTSIType = message.callingTSIType;
        dream.mccCalling = message.mccCalling;
        dream.mncCalling = message.mncCalling;
        dream.sourceID = String.valueOf(message.issi_gssiCalling);
        dream.numCallingEsn = message.numCallingEsn;
        dream.callingESN = message.callingESN;
        dream.ack = message.ack;
        dream.priorityLevel = message.priorityLevel;
        dream.AIEncryption = message.AIEncryption;
        dream.communicationType = message.communicationType;
        dream.getwayMacc = message.getwayMacc;
        dream.getwayMnc = message.getwayMnc;
        dream.getwayAdd = message.getwayAdd;
        dream.msgLength = message.dataLength;
        dream.msg = message.data;

        int curIssi = 0;
        int repeaterIssi = 0;
        int callType = 0;
        // A check is made only when both managers are non-null; otherwise callType stays 0. With
        // own ISSI 2001 and RepeaterID 3000, a message to 2001 or 3000 gives 0 and one to 9000
        // gives 1.
        if (mDspManager != null && mTftsbManager != null) {
            curIssi = mTftsbManager.getTftsbISSI();
            // The repeater ID is read from the repeater settings on every received message, so a
            // changed setting applies from the next message on.
            repeaterIssi = mDspManager.getRcdbTftsbManager().getRepeaterSetting_t().RepeaterID;
            if (message.issi_gssiCalled == curIssi ||
                    message.issi_gssiCalled == repeaterIssi)
                callType = 0;
            else // 既不等于当前ISSI 也不等于当前Repeater缺省ISSI
                callType = 1;
        }
        dream.callType = callType;

        return dream;
    }

    @Override
    public SmsSendReport analysisToReport(Intent data) {
        CInt4Pracel report = data.getParcelableExtra("report");
        // The parcel's four integers go to SmsSendReport in the order mInt1 to mInt4.
        return new SmsSendReport(report.mInt1, report.mInt2, report.mInt3, report.mInt4);
    }

    @Override
    public String getDescByResult(int result) {
        // Codes with no case, such as 4 to 50 or 53, return this empty string, never null.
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
                msg = "local message process busy";
                break;


            case 51:
                msg = "Forbid send sms";
                break;
            case 52:
                msg = "Calling";
                break;
            case 101:
                msg = "Not activated";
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

        }
        return msg;
    }
}
