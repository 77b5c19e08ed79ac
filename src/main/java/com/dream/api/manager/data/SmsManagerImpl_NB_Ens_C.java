/*
 * SMS manager for ENS C mode. It supplies the base class's action names and parses ENS C
 * received-message and report parcels into SDK beans. It maps result codes to text, and in
 * initEnsImpl it registers PendingIntents so the ENS manager delivers reports and incoming
 * messages to the actions the base receivers listen on. Sending converts the target phone number
 * to an air-interface ID before calling mEnsSMSManager.
 */
package com.dream.api.manager.data;

import android.app.PendingIntent;
import android.content.Intent;
import android.dsp.bean.CInt5Pracel;
import android.dsp.bean.CInt6Pracel;
import android.dsp.ens.bean.DSEnsCReceiveMessage;
import android.util.DspDialRulesUtils;

import com.dream.api.bean.SmsMessage;
import com.dream.api.bean.SmsSendReport;

class SmsManagerImpl_NB_Ens_C extends SmsManagerImpl {

    private static final String ACTION_ENS_C_SEND_REPORT = "com.dream.action.ens_c_send_report_sdk";
    private static final String ACTION_ENS_C_REV_MESSAGE = "com.dream.action.ens_c_rev_message_sdk";

    public SmsManagerImpl_NB_Ens_C() {
    }

    @Override
    public String getReceiveMsgAction() {
        return ACTION_ENS_C_REV_MESSAGE;
    }

    @Override
    public String getReplyAction() {
        return "com.dream.action.ens_c_send_message_reply";
    }

    @Override
    public String getReportAction() {
        return ACTION_ENS_C_SEND_REPORT;
    }

    @Override
    public SmsMessage analysisToMessage(Intent intent) {
        // Source and target IDs are passed through as plain numeric strings without dial-rule
        // conversion; msgType is fixed at 0, and the length is the character count of msg.msg,
        // which must therefore be non-null.
        DSEnsCReceiveMessage msg = intent.getParcelableExtra("message");
        SmsMessage message = new SmsMessage(msg.serialNum, msg.callType, msg.sourceID + "",
                msg.targetID + "", msg.year, msg.month, msg.day, msg.hour,
                msg.second, msg.minute, msg.msg, 0, msg.msg.length());
        return message;
    }

    @Override
    public SmsSendReport analysisToReport(Intent intent) {
        SmsSendReport report;
        // The report extra may arrive as either parcel type; both map their first five ints the
        // same way, and a CInt6Pracel's sixth value is ignored.
        if (intent.getParcelableExtra(SEND_REPORT) instanceof CInt5Pracel) {
            CInt5Pracel data = intent.getParcelableExtra(SEND_REPORT);
            report = new SmsSendReport(data.mInt1, data.mInt2, data.mInt3 + "", data.mInt4 + "", data.mInt5, 0);
        } else {
            CInt6Pracel data = intent.getParcelableExtra(SEND_REPORT);
            report = new SmsSendReport(data.mInt1, data.mInt2, data.mInt3 + "", data.mInt4 + "", data.mInt5, 0);
        }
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
                desc = "BusyFail";
                break;
            case 3:
                desc = "NoAckFail";
                break;
            case 4:
                desc = "AuthFail";
                break;
            case 101:
                desc = "Not activated";
                break;
            case 102:
                desc = "NB Network Closed";
                break;
            case 103:
                desc = "Radio disabled";
                break;
            case 104:
                desc = "Service Denied";
                break;
            case 105:
                desc = "PTE No License";
                break;
            case 106:
                desc = "RX Only";
                break;
            case 107:
                desc = "Low Battery";
                break;
        }
        return desc;
    }

    @Override
    public void initEnsImpl() {
        // The base call sets the request ID key to "requestID" before the listeners are
        // registered.
        super.initEnsImpl();

        Intent smsReport = new Intent(ACTION_ENS_C_SEND_REPORT);
        // Both PendingIntents use request code 0 but stay distinct because their actions differ;
        // FLAG_UPDATE_CURRENT reuses an existing one for the same action.
        PendingIntent mSmsReportIntent = PendingIntent.getBroadcast(mContext, 0, smsReport, PendingIntent.FLAG_UPDATE_CURRENT);
        mEnsSMSManager.registerEnsSMSManagerListener(6, mSmsReportIntent);

        Intent smsRevIntent = new Intent(ACTION_ENS_C_REV_MESSAGE);
        PendingIntent mSmsRevIntent = PendingIntent.getBroadcast(mContext, 0, smsRevIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mEnsSMSManager.registerEnsSMSManagerListener(1, mSmsRevIntent);

    }

    @Override
    public void sendSmsMessage(SmsMessage sms) {
        // Rejected input has already been reported to the listeners by checkoutData.
        if (!checkoutData(sms)) {
            return;
        }

        // The phone-number string is converted using callType, which checkoutData has limited to 0
        // or 1.
        int targetID = DspDialRulesUtils.phoneNumber2AirInterfaceID(mContext, sms.targetID, sms.callType);

        mEnsSMSManager.sendEnsCSendMessage(sms.requestID, sms.callType, targetID, sms.msg);
    }
}
