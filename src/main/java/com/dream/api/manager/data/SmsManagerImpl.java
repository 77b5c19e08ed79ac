/*
 * Shared base for the SMS managers. The constructor registers two broadcast receivers on mContext,
 * using action names from the subclass's abstract getters. Incoming messages are parsed by
 * analysisToMessage and rebroadcast under "com.dream.action.receive_message". Send replies and
 * delivery reports go to every registered MessageSendListener. initTftsbImpl or initEnsImpl picks
 * the extra key for request IDs in replies, so one of them should run before replies arrive.
 */
package com.dream.api.manager.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.dream.api.bean.SmsMessage;
import com.dream.api.bean.SmsSendReport;
import com.dream.api.utils.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

abstract class SmsManagerImpl extends BaseDataManager implements SmsManager {

    static final String SEND_REPORT = "report";
    private static final String REQUEST_ID_KEY_ENS = "requestID";
    private static final String REQUEST_ID_KEY_TFTSB = "resultid";
    /**
     * A copy-on-write list lets listeners be added or removed while a broadcast iterates over a
     * snapshot; duplicates are kept, so a listener added twice is notified twice.
     */
    private List<MessageSendListener> messageSendListenerList = new CopyOnWriteArrayList<>();
    /**
     * Name of the intent extra holding the request ID in reply broadcasts; it stays null until
     * initTftsbImpl or initEnsImpl sets it.
     */
    private String requestIdKey;

    /**
     * The abstract action getters run from this constructor, before subclass fields are set, so
     * they must not rely on subclass instance state; mContext must already be usable here.
     */
    public SmsManagerImpl() {

        initReplyReceiver();
        initMsgReceiver();
    }

    private void initMsgReceiver() {
        MessageReceiver messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getReceiveMsgAction());
        mContext.registerReceiver(messageReceiver, filter);
    }

    private void initReplyReceiver() {
        SendMessageReceiver sendMessageReceiver = new SendMessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getReplyAction());
        filter.addAction(getReportAction());
        mContext.registerReceiver(sendMessageReceiver, filter);
    }

    public abstract String getReceiveMsgAction();

    public abstract String getReplyAction();

    public abstract String getReportAction();

    public abstract SmsMessage analysisToMessage(Intent intent);

    public abstract SmsSendReport analysisToReport(Intent intent);

    public abstract String getDescByResult(int result);

    /**
     * throw null raises a NullPointerException, so a null argument fails here; any other argument
     * is returned unchanged.
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw null;
        return obj;
    }


    @Override
    public void initTftsbImpl() {
        requestIdKey = REQUEST_ID_KEY_TFTSB;
    }

    @Override
    public void initEnsImpl() {
        requestIdKey = REQUEST_ID_KEY_ENS;
    }

    @Override
    public int getTftsbTShortDataPID() {
        return 0;
    }

    @Override
    public int getTftsbSDSType() {
        return mTftsbSDSManager.getTftsbSDSType();
    }

    @Override
    public void addMessageSendListener(MessageSendListener listener) {
        messageSendListenerList.add(listener);
    }

    @Override
    public void removeMessageSendListener(MessageSendListener listener) {
        messageSendListenerList.remove(listener);
    }

    /**
     * Input is invalid when sms is null, when its text is empty, or when callType is not 0 or 1
     * (e.g. callType 2 with text "hi"). Each listener is then told result 32768 with the request
     * ID, or 0 when sms is null.
     */
    public boolean checkoutData(SmsMessage sms) {
        boolean legal = true;

        if (sms == null || TextUtils.isEmpty(sms.msg)) {
            LogUtil.e("your inputted data is null");
            legal = false;

        } else if (sms.callType != 0 && sms.callType != 1) {
            LogUtil.e("callType must inputted 0 or 1 ");
            legal = false;
        }

        if (!legal) {
            for (MessageSendListener listener : messageSendListenerList) {
                listener.onMessageSendReply(sms == null ? 0 : sms.requestID,
                        32768
                );
            }
        }
        return legal;
    }

    public class MessageReceiver extends BroadcastReceiver {

        private MessageReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                // The parsed message is rebroadcast under a fixed action with extra "message", so
                // app receivers need no knowledge of the mode-specific action.
                if (action.equals(getReceiveMsgAction())) {
                    SmsMessage msg = analysisToMessage(intent);
                    Intent intent1 = new Intent();
                    intent1.putExtra("message", msg);
                    intent1.setAction("com.dream.action.receive_message");
                    mContext.sendBroadcast(intent1);
                }
            }
        }

    }

    public class SendMessageReceiver extends BroadcastReceiver {

        private SendMessageReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals(getReplyAction())) {
                    // Missing result or request ID extras default to -1.
                    int result = intent.getIntExtra("result", -1);
                    int requestID = intent.getIntExtra(requestIdKey, -1);
                    for (MessageSendListener listener : messageSendListenerList) {
                        listener.onMessageSendReply(requestID, result);
                    }
                }
                // A plain if rather than else-if, so an action equal to both the reply and report
                // names would trigger both branches.
                if (action.equals(getReportAction())) {

                    SmsSendReport data = analysisToReport(intent);
                    LogUtil.d(data.toString());
                    for (MessageSendListener listener : messageSendListenerList) {
                        // The description comes from the subclass table and is empty for codes it
                        // does not list.
                        listener.onMessageSendReport(data.result, getDescByResult(
                                data.result));
                    }
                }

            }
        }
    }
}
