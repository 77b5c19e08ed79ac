/*
 * SMS manager for ENS T mode, built on the same base pattern as ENS C. It differs in several ways:
 * received source and target IDs are converted back into phone numbers, the message type and data
 * length come from the parcel, and reports always arrive as DSEnsTMsgReport. It also has its own
 * result-code table, and it forwards the caller's msgType when sending. initEnsImpl registers
 * report and receive PendingIntents under this mode's actions so the base receivers get them.
 */
package com.dream.api.manager.data;

import android.app.PendingIntent;
import android.content.Intent;
import android.dsp.ens.bean.DSEnsTMsgReport;
import android.dsp.ensT.bean.DSEnsTReceiveMessage;
import android.util.DspDialRulesUtils;

import com.dream.api.bean.SmsMessage;
import com.dream.api.bean.SmsSendReport;
import com.dream.api.utils.LogUtil;

public class SmsManagerImpl_NB_Ens_T extends SmsManagerImpl {

    private static final String ACTION_ENS_T_SEND_REPORT = "com.dream.action.ens_t_send_report_sdk";
    private static final String ACTION_ENS_T_REV_MESSAGE = "com.dream.action.ens_t_rev_message_sdk";

    @Override
    public String getReceiveMsgAction() {
        return ACTION_ENS_T_REV_MESSAGE;
    }

    @Override
    public String getReplyAction() {
        return "com.dream.action.ens_t_send_message_reply";
    }

    @Override
    public String getReportAction() {
        return ACTION_ENS_T_SEND_REPORT;
    }

    @Override
    public SmsMessage analysisToMessage(Intent intent) {
        DSEnsTReceiveMessage msg = intent.getParcelableExtra("message");
        // Source and target are converted with different third arguments, 0 and 1, whatever the
        // message's callType; both conversions are logged next to the raw IDs.
        String sourceID = DspDialRulesUtils.airInterfaceID2PhoneNumber(mContext, msg.sourceID + "", 0);
        String targetID = DspDialRulesUtils.airInterfaceID2PhoneNumber(mContext, msg.targetID + "", 1);

        LogUtil.d("msg.sourceID=" + msg.sourceID + " sourceID=" + sourceID);
        LogUtil.d("msg.targetID=" + msg.targetID + " targetID=" + targetID);

        // Unlike ENS C, msgType and dataLen are copied from the parcel rather than fixed or
        // computed.
        SmsMessage message = new SmsMessage(msg.serialNum, msg.callType, sourceID,
                targetID, msg.year, msg.month, msg.day, msg.hour,
                msg.second, msg.minute, msg.message, msg.msgType, msg.dataLen);
        return message;
    }

    @Override
    public SmsSendReport analysisToReport(Intent intent) {
        // The report extra is always read as DSEnsTMsgReport; if it is missing, data is null and
        // building the report throws.
        DSEnsTMsgReport data = intent.getParcelableExtra(SEND_REPORT);
        SmsSendReport report = new SmsSendReport(data.Result, data.CallType, data.SourceID,
                data.TargetID, data.Reserved, data.MsgType);
        return report;
    }

    @Override
    public String getDescByResult(int data) {
        String desc = "";
        switch (data) {
            case 0:
                desc = "Success";
                break;
            case 1:
                desc = "Fail";
                break;
            case 2:
                desc = "No Authority";
                break;
            case 3:
                desc = "ID Forbidden";
                break;
            case 4:
                desc = "Status Forbidden";
                break;
            case 5:
                desc = "Format Error";
                break;
            case 6:
                desc = "Empty Group";
                break;
            case 101:
                desc = "Not registered";
                break;
            case 102:
                desc = "NB Network Closed";
                break;
            case 103:
                desc = "Radio disabled";
                break;
            case 104:
                desc = "Service denied";
                break;
            case 105:
                desc = "CCK updating";
                break;
            case 112:
                desc = "Low Battery";
                break;

            case 0x00008000:
                desc = "Parameter error";
                break;
            case 0x00008001:
                desc = "Message length invalid";
                break;
            case 0x00008002:
            case 0x00008003:
                desc = "Receive only group";
                break;
        }
        return desc;
    }

    @Override
    public void initEnsImpl() {
        // The base call sets the request ID key to "requestID" before any broadcast can arrive.
        super.initEnsImpl();

        Intent smsReport = new Intent(ACTION_ENS_T_SEND_REPORT);
        // The two PendingIntents share request code 0 but differ by action, so neither replaces
        // the other.
        PendingIntent mSmsReportIntent = PendingIntent.getBroadcast(mContext, 0, smsReport, PendingIntent.FLAG_UPDATE_CURRENT);
        mEnsSMSManager.registerEnsSMSManagerListener(8, mSmsReportIntent);

        Intent smsRevIntent = new Intent(ACTION_ENS_T_REV_MESSAGE);
        PendingIntent mSmsRevIntent = PendingIntent.getBroadcast(mContext, 0, smsRevIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mEnsSMSManager.registerEnsSMSManagerListener(2, mSmsRevIntent);

    }

    @Override
    public void sendSmsMessage(SmsMessage sms) {
        if (!checkoutData(sms)) {
            return;
        }

        // The phone-number string is converted using callType, which checkoutData has limited to 0
        // or 1.
        int targetID = DspDialRulesUtils.phoneNumber2AirInterfaceID(mContext, sms.targetID, sms.callType);

        // Unlike ENS C, the caller's msgType is passed through to the ENS manager.
        mEnsSMSManager.sendEnsTSendMessage(sms.requestID, sms.callType, targetID, sms.msgType, sms.msg);
    }
}
