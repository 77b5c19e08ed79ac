/*
 * Bridges the SDK's short data service (SDS) API to the platform's Tftsb SDS manager for two
 * network modes, which the checks call TMO (net mode 0) and DMO (net mode 1). Outgoing text sends
 * split a combined mcc/mnc/number string with handleMccMnc and choose an end-to-end encryption
 * flag before calling mTftsbSDSManager. Each text send registers a one-shot BroadcastReceiver that
 * passes the reply to a listener kept in a field. Byte sends are validated and converted here.
 * Their results arrive through the shared mSDSListener callback object, which forwards to the
 * registered D or T listener and filters T data by sub ID. Other methods copy platform parcelables
 * from broadcast intents into SDK beans, register pending intents for report and receive
 * broadcasts, and get or set the SDS format through reply broadcasts; listeners are plain instance
 * fields, so each new call replaces the previous one.
 */
package com.dream.api.manager.tftsb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dsp.bean.CInt4Pracel;
import android.dsp.proxy.TftsbSDSManagerListener;
import android.dsp.tftsb.bean.DsTftsbMNI;
import android.dsp.tftsb.bean.DsTftsbTReceivedShortData;
import android.dsp.tftsb.bean.DsTftsbTSendShortData;
import android.util.Log;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.bean.CInt4PracelBean;
import com.dream.api.bean.DuTftsbDReceiveSDS;
import com.dream.api.bean.DuTftsbTReceiveSDS;
import com.dream.api.bean.DuTftsbTSendReport;
import com.dream.api.bean.TftsbDReceiveShortMessage;
import com.dream.api.bean.TftsbTShortData;
import com.dream.api.utils.LogUtil;
import com.dream.api.utils.SDKException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class SDSManagerImpl extends BaseManagerImpl implements SDSManager {
    /**
     * Sub ID that a received T short data packet must match to reach mShortDataTListener. It is
     * set by registerTftsbTShortDataListener and starts at 4, the one fixed value the receive
     * filter accepts besides values above 200.
     */
    private int mSubID = 4;
    /**
     * Receivers for format replies. The get and set receivers listen for the same reply action, so
     * while both are registered each reply reaches both. The get receiver stays until
     * unregisterGetSDSFormat; the set receiver removes itself after the first reply it passes on.
     */
    private TftsbPGetSDSFormatReceiver mTftsbPGetSDSFormatReceiver = null;
    private TftsbPSetSDSFormatReceiver mTftsbPSetSDSFormatReceiver = null;
    /**
     * Listeners for the latest format request; each get or set call overwrites the one stored
     * before it.
     */
    private SDSListener.TftsbPGetSDSFormatListener mTftsbPGetSDSFormatListener = null;
    private SDSListener.TftsbPSetSDSFormatListener mTftsbPSetSDSFormatListener = null;

    /**
     * One-shot receivers and listeners for text sends. A receiver is created on the first send
     * after the previous one was cleared, and it unregisters itself once it has passed a reply on.
     */
    private TftsbDSendMessageReceiver mTftsbDSendMessageReceiver = null;
    private SDSListener.TftsbDSendMessageListener mTftsbDSendMessageListener = null;
    private TftsbTSendMessageReceiver mTftsbTSendMessageReceiver = null;
    private SDSListener.TftsbTSendMessageListener mTftsbTSendMessageListener = null;

    /**
     * Targets of the mSDSListener callbacks; while a field is null, that side's events are
     * dropped. The shared listener is unregistered only once both fields are null.
     */
    private SDSListener.TftsbTShortDataListener mShortDataTListener = null;
    private SDSListener.TftsbDShortDataListener mShortDataDListener = null;
    /**
     * Runs the base-class initialisers for the configuration, SDS, common and security managers.
     * The methods below use mTftsbConfigurationManager and mTftsbSDSManager without null checks,
     * so this is expected to run first.
     */
    @Override
    public void initManager() {
        initTftsbConfigurationManager();
        initTftsbSDSManager();
        initCommonManager();
        initSecurityManager();
    }

    /**
     * get d receive sds info "message" from intent
     * @param intent :onReceive -> intent
     * @return DuTftsbDReceiveSDS
     */
    @Override
    public DuTftsbDReceiveSDS getTftsbDReceiveMsg(Intent intent) {
        // getParcelableExtra returns null when the intent has no "message" extra, and the field
        // reads below then throw NullPointerException. Every field is copied one to one into the
        // SDK bean.
        android.dsp.tftsb.bean.DuTftsbDReceiveSDS temp = intent.getParcelableExtra("message");
        DuTftsbDReceiveSDS d = new DuTftsbDReceiveSDS();
        d.serialNum = temp.serialNum;
        d.year = temp.year;
        d.month = temp.month;
        d.day = temp.day;
        d.hour = temp.hour;
        d.minute = temp.minute;
        d.second = temp.second;
        d.E2EEncryption = temp.E2EEncryption;
        d.modeType = temp.modeType;
        d.mccCalled = temp.mccCalled;
        d.mncCalled = temp.mncCalled;
        d.issi_gssiCalled = temp.issi_gssiCalled;
        d.callingTSIType = temp.callingTSIType;
        d.mccCalling = temp.mccCalling;
        d.mncCalling = temp.mncCalling;
        d.issi_gssiCalling = temp.issi_gssiCalling;
        d.numCallingEsn = temp.numCallingEsn;
        d.callingESN = temp.callingESN;
        d.ack = temp.ack;
        d.priorityLevel = temp.priorityLevel;
        d.AIEncryption = temp.AIEncryption;
        d.communicationType = temp.communicationType;
        d.getwayMacc = temp.getwayMacc;
        d.getwayMnc = temp.getwayMnc;
        d.getwayAdd = temp.getwayAdd;
        d.dataLength = temp.dataLength;
        d.data = temp.data;
        return d;
    }

    /**
     * get d send report info "report" from intent
     * @param intent :onReceive -> intent
     * @return CInt4PracelBean
     */
    @Override
    public CInt4PracelBean getTftsbDSendReport(Intent intent) {
        // Casts the extra and unpacks the platform report's four ints in order. An intent without
        // a "report" extra gives null and a NullPointerException here.
        CInt4Pracel temp = (CInt4Pracel) intent.getParcelableExtra("report");
        CInt4PracelBean report = new CInt4PracelBean(temp.mInt1, temp.mInt2, temp.mInt3, temp.mInt4);
        return report;
    }

    /**
     * get Tftsb Pid SDS
     * @return
     */
    @Override
    public int getTftsbTShortDataPID() {
        int pid = 0;
        // Net mode 1 is rejected with the DMO message, so the PID is read from the T-side SDS
        // application record only in other modes.
        if(mTftsbConfigurationManager.getTftsbNetMode() == 1) {
            throw new SDKException("Current net mode is DMO.");
        }
        pid = mTftsbSDSManager.tftsb_t_SDSApplication_t().ShortDataApplicationPID;
        return pid;
    }

    /**
     * check Tftsb Esn
     * @return
     */
    public boolean isFormatRight(String strESN){
        // Accepts at most 24 characters, each passing Character.isDigit. For example "123" and ""
        // pass, "12a" fails, and 25 digits fail. A null argument throws NullPointerException at
        // length().
        if (strESN.length()>24){
            return false;
        }
        for(int i=0;i<strESN.length();i++){
            char c = strESN.charAt(i);
            if(!Character.isDigit(c)){
                return false;
            }
        }
        return true;
    }

    /**
     * register receive Tft d sds listener
     * @param listener :TftsbDShortDataListener
     */
    @Override
    public void registerTftsbDShortDataListener(SDSListener.TftsbDShortDataListener listener) {
        try {
            // Stores the listener, then registers the single shared mSDSListener, which serves
            // both D and T events; registering from either side turns on the shared dispatch.
            mShortDataDListener = listener;
            mTftsbSDSManager.registerTftsbSDSManagerListener(mSDSListener);
        } catch (Exception e) {
            LogUtil.printException(e);
            throw new SDKException("registerTftsbDShortDataListener, " + e.toString());
        }
    }

    /**
     * register receive Tft t sds listener
     * subID: only data with subID 4 or above 200 is delivered
     * @param listener
     * @param subID
     */
    @Override
    public void registerTftsbTShortDataListener(SDSListener.TftsbTShortDataListener listener, int subID) {
        try {
            // mSubID and the listener stay set even if the registration below throws. The receive
            // filter passes a packet only when its SubID equals mSubID and is also 4 or above 200,
            // so a subID such as 100 delivers nothing.
            mSubID = subID;
            mShortDataTListener = listener;
            mTftsbSDSManager.registerTftsbSDSManagerListener(mSDSListener);
        } catch (Exception e) {
            LogUtil.printException(e);
            throw new SDKException("registerTftsbTShortDataListener, " + e.toString());
        }
    }

    /**
     * register message pending intent
     * tftsb_d_send_report_sdk -> reportType == 6
     * tftsb_d_rev_sds_sdk -> reportType == 1
     * tftsb_t_send_report_sdk -> reportType == 8
     * tftsb_t_rev_sds_sdk -> reportType == 2
     */
    @Override
    public void registerTftsbMessagePendingIntent() {
        // The four pending broadcasts share request code 0 and FLAG_UPDATE_CURRENT. They remain
        // distinct PendingIntents because each Intent has its own action, and the number
        // registered with each selects the report type listed above.
        Intent intent = new Intent("com.dream.action.tftsb_d_send_report_sdk");
        PendingIntent mPendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mTftsbSDSManager.registerTftsbSDSManagerListener(6, mPendingIntent);
        Intent intent1 = new Intent("com.dream.action.tftsb_d_rev_sds_sdk");
        PendingIntent mPendingIntent1 = PendingIntent.getBroadcast(mContext, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        mTftsbSDSManager.registerTftsbSDSManagerListener(1, mPendingIntent1);
        Intent intent2 = new Intent("com.dream.action.tftsb_t_send_report_sdk");
        PendingIntent mPendingIntent2 = PendingIntent.getBroadcast(mContext, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        mTftsbSDSManager.registerTftsbSDSManagerListener(8, mPendingIntent2);
        Intent intent3 = new Intent("com.dream.action.tftsb_t_rev_sds_sdk");
        PendingIntent mPendingIntent3 = PendingIntent.getBroadcast(mContext, 0, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
        mTftsbSDSManager.registerTftsbSDSManagerListener(2, mPendingIntent3);
    }

    /**
     * get TFT t receive sds info "message" from intent
     * @param intent :onReceive -> intent
     * @return
     */
    @Override
    public DuTftsbTReceiveSDS getTftsbTReceiveMsg(Intent intent) {
        // Same field-for-field copy as getTftsbDReceiveMsg, using the T-side fields. An intent
        // without a "message" extra throws NullPointerException.
        android.dsp.tftsb.bean.DuTftsbTReceiveSDS temp = intent.getParcelableExtra("message");
        DuTftsbTReceiveSDS t = new DuTftsbTReceiveSDS();
        t.serialNum = temp.serialNum;
        t.year = temp.year;
        t.month = temp.month;
        t.day = temp.day;
        t.hour = temp.hour;
        t.minute = temp.minute;
        t.second = temp.second;
        t.E2EEncryption = temp.E2EEncryption;
        t.sequenceNum = temp.sequenceNum;
        t.maxNumOfMessage = temp.maxNumOfMessage;
        t.aiService = temp.aiService;
        t.callingPartIdentity = temp.callingPartIdentity;
        t.ssiCalling = temp.ssiCalling;
        t.mccCalling = temp.mccCalling;
        t.mncCalling = temp.mncCalling;
        t.snaCalling = temp.snaCalling;
        t.externalSubscriberNumberCalling = temp.externalSubscriberNumberCalling;
        t.calledPartIdentity = temp.calledPartIdentity;
        t.ssiCalled = temp.ssiCalled;
        t.mccCalled = temp.mccCalled;
        t.mncCalled = temp.mncCalled;
        t.snaCalled = temp.snaCalled;
        t.externalSubscriberNumberCalled = temp.externalSubscriberNumberCalled;
        t.dataLength = temp.dataLength;
        t.data = temp.data;
        return t;
    }

    /**
     * Unpacks the "report" extra into the SDK report bean. There is no null check, so an intent
     * without that extra throws.
     */
    @Override
    public DuTftsbTSendReport getTftsbTSendReport(Intent intent){
        android.dsp.tftsb.bean.DuTftsbTSendReport report = intent.getParcelableExtra("report");
        return new DuTftsbTSendReport(report.sdsReport, report.sdsInstance, report.localDeliverStatus);
    }

    /**
     * Passes every format reply to the current get listener. A missing result or format extra
     * arrives as -1. This receiver is not unregistered by its own replies.
     */
    public class TftsbPGetSDSFormatReceiver extends BroadcastReceiver {
        private TftsbPGetSDSFormatReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mTftsbPGetSDSFormatListener != null) {
                int result = intent.getIntExtra("result", -1);
                int sdsFormat = intent.getIntExtra("result_sol_data", -1);
                mTftsbPGetSDSFormatListener.onCallback(result, sdsFormat);
            }
        }
    }
    /**
     * Delivers the set result once, then unregisters itself and clears the field, so the next
     * setTftsbPSDSFormat call registers a fresh receiver. With no listener stored it neither calls
     * back nor unregisters.
     */
    public class TftsbPSetSDSFormatReceiver extends BroadcastReceiver {
        private TftsbPSetSDSFormatReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mTftsbPSetSDSFormatListener != null) {
                int result = intent.getIntExtra("result", -1);
                mTftsbPSetSDSFormatListener.onCallback(result);
                if (mTftsbPSetSDSFormatReceiver != null) {
                    mContext.unregisterReceiver(mTftsbPSetSDSFormatReceiver);
                    mTftsbPSetSDSFormatReceiver = null;
                }
            }
        }
    }
    @Override
    public void getTftsbPSDSFormat(SDSListener.TftsbPGetSDSFormatListener listener) {
        // The receiver is registered once and kept across calls, while the listener is replaced
        // before each query, so a reply goes to the latest caller. Because it keeps listening,
        // replies to set requests also reach the get listener until unregisterGetSDSFormat runs.
        if (mTftsbPGetSDSFormatReceiver == null) {
            mTftsbPGetSDSFormatReceiver = new TftsbPGetSDSFormatReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.dream.action.tftsb_operate_format_sds_reply");
            mContext.registerReceiver(mTftsbPGetSDSFormatReceiver, filter);
        }
        mTftsbPGetSDSFormatListener = listener;
        mTftsbSDSManager.getTftsbOperateFormatSDS();
    }

    /**
     * Set TFT sds format
     * @param sdsFormat
     * @param listener
     */
    @Override
    public void setTftsbPSDSFormat(int sdsFormat, SDSListener.TftsbPSetSDSFormatListener listener) {
        try {
            // The receiver is registered before the listener is stored and the request is made. If
            // setTftsbOperateFormatSDS throws, the receiver stays registered and the error is
            // rethrown as SDKException.
            if (mTftsbPSetSDSFormatReceiver == null) {
                mTftsbPSetSDSFormatReceiver = new TftsbPSetSDSFormatReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.dream.action.tftsb_operate_format_sds_reply");
                mContext.registerReceiver(mTftsbPSetSDSFormatReceiver, filter);
            }
            mTftsbPSetSDSFormatListener = listener;
            mTftsbSDSManager.setTftsbOperateFormatSDS(sdsFormat);
        } catch (Exception e) {
            LogUtil.printException(e);
            throw new SDKException("setTftsbPSDSFormat: " + e.toString());
        }
    }

    @Override
    public void unregisterGetSDSFormat() {
        // The null check makes repeated calls harmless. mTftsbPGetSDSFormatListener is left as it
        // is.
        if (mTftsbPGetSDSFormatReceiver != null) {
            mContext.unregisterReceiver(mTftsbPGetSDSFormatReceiver);
            mTftsbPGetSDSFormatReceiver = null;
        }
    }

    /**
     * Reports the D send result once, then unregisters and clears itself, so the next
     * sendTftsbDMessage registers a new receiver.
     */
    public class TftsbDSendMessageReceiver extends BroadcastReceiver {
        private TftsbDSendMessageReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mTftsbDSendMessageListener != null) {
                int result = intent.getIntExtra("result", -1);
                mTftsbDSendMessageListener.onCallback(result);
                if (mTftsbDSendMessageReceiver != null) {
                    mContext.unregisterReceiver(mTftsbDSendMessageReceiver);
                    mTftsbDSendMessageReceiver = null;
                }
            }
        }
    }

    /**
     * Send Tft d string sds Message
     * @param callType
     * @param callingIdType
     * @param serviceSelection
     * @param subID
     * @param requestReport
     * @param mccMncDest
     * @param sdsMessage
     * @param listener
     */
    @Override
    public void sendTftsbDMessage(int callType, int callingIdType, int serviceSelection, int subID, int requestReport,
                                  String mccMncDest, String sdsMessage, SDSListener.TftsbDSendMessageListener listener) {
        // serviceSelection is not passed on; the call goes to the overload without that parameter,
        // so it has no effect.
        sendTftsbDMessage(callType, callingIdType, subID, requestReport, mccMncDest, sdsMessage, listener);
    }

    /**
     * Counts the bytes of str in UTF-16BE: 2 per character in the Basic Multilingual Plane and 4
     * per surrogate pair, so "ab" gives 4. UTF-16BE is one of Java's standard charsets.
     */
    private int getLength_UTF_16BE(String str) {
        byte[] arrayOfByte = null;
        try {
            arrayOfByte = str.getBytes("UTF-16BE");
        } catch (UnsupportedEncodingException e) {
            LogUtil.printException(e);
        }
        return arrayOfByte.length;
    }

    /**
     * Splits a destination string into mcc, mnc and its last 8 characters, returned as strings
     * under "mcc", "mnc", "dest" and "calledIdType". The length picks the split. Up to 8
     * characters uses the current network's MCC and MNC. Up to 8 plus the MNC limit takes only an
     * MNC prefix. Anything longer takes both. calledIdType is "1" when a prefix was present and
     * "0" otherwise.
     */
    private Map<String, String> handleMccMnc(String ismccMncNum) {
        Map<String, String> retMap = new HashMap<>();

        int Len = ismccMncNum.length();

        int FlagNum = 0; //号码中是否带mcc/mnc

        //读取mcc和mnc最大长度
        int cpsMccLength = mTftsbManager.getTftsbMccLength();
        int cpsMncLength = mTftsbManager.getTftsbMncLength();

        //判断最大长度
        if (cpsMccLength < 0 || cpsMncLength < 0) {
            throw new SDKException("cpsMccLength or cpsMncLength invalid.");
        }
        // Example with an MCC limit of 3 and an MNC limit of 2: the maximum length is 13, so a
        // 14-character string throws here.
        if (Len > 8 + cpsMccLength + cpsMncLength) {
            throw new SDKException("tftsbDestLen invalid.");
        }

        int tftsb_Mcc = 0, tftsb_Mnc = 0;
        // With 8 characters or fewer, the whole string is the destination, and mcc and mnc come
        // from the current MNI. Both stay 0 if no MNI is available.
        if (Len <= 8) {
            //mcc、mnc取当前网络
            DsTftsbMNI currentMNI = mTftsbRegistrationManager.getTftsbCurrentMNI();
            if (currentMNI != null) {
                tftsb_Mcc = currentMNI.MCC;
                tftsb_Mnc = currentMNI.MNC;
            }
        } else if (Len <= 8 + cpsMncLength) {
            //mcc部分为空，取当前网络mcc
            DsTftsbMNI currentMNI = mTftsbRegistrationManager.getTftsbCurrentMNI();
            if (currentMNI != null) {
                tftsb_Mcc = currentMNI.MCC;
            }
            //取mnc
            try {
                // With an MNC limit of 2, "0112345678" (length 10) gives mnc 1 from "01" and dest
                // "12345678". The MNC prefix can be shorter than the limit: length 9 takes a
                // single digit.
                tftsb_Mnc = Integer.parseInt(ismccMncNum.substring(0, Len - 8));
            } catch (Exception e) {
                LogUtil.printException(e);
                Log.d("SDK", "tftsbMnc exception, " + e.getMessage());
                throw new SDKException("NumberFormatException, tftsbMnc Integer exception.");
            }
            ismccMncNum = ismccMncNum.substring(Len - 8, Len);
            FlagNum++;
        } else {
            //取mcc和mnc
            try {
                // With limits 3 and 2, "1230112345678" (length 13) gives mcc 123, mnc 1 from "01"
                // and dest "12345678". The MNC always takes the full limit and the MCC takes what
                // remains, so length 11 yields a one-digit MCC. An MNC limit of 0 leaves an empty
                // MNC substring, which fails to parse and throws.
                tftsb_Mcc = Integer.parseInt(ismccMncNum.substring(0, Len - 8 - cpsMncLength));
                tftsb_Mnc = Integer.parseInt(ismccMncNum.substring(Len - 8 - cpsMncLength, Len - 8));
            } catch (NumberFormatException ex) {
                LogUtil.printException(ex);
                Log.d("SDK", "tftsbMcc or tftsbMnc exception, " + ex.getMessage());
                throw new SDKException("NumberFormatException, tftsbMcc or tftsbMnc Integer exception.");
            }
            ismccMncNum = ismccMncNum.substring(Len - 8, Len);
            FlagNum++;
        }
        // dest is not checked for digits here. Callers parse it with Integer.parseInt, which
        // throws on an empty string or non-digits; 8 digits always fit in an int.
        retMap.put("mcc", Integer.toString(tftsb_Mcc));
        retMap.put("mnc", Integer.toString(tftsb_Mnc));
        retMap.put("dest", ismccMncNum);
        retMap.put("calledIdType", Integer.toString(FlagNum > 0 ? 1 : 0));
        return retMap;
    }
    /**
     * Send Tft d string sds Message
     * @param callType
     * @param callingIdType
     * @param subID
     * @param requestReport
     * @param mccMncDest
     * @param sdsMessage
     * @param listener
     */
    @Override
    public void sendTftsbDMessage(int callType, int callingIdType, int subID, int requestReport,
                                  String mccMncDest, String sdsMessage, SDSListener.TftsbDSendMessageListener listener){
        try {
            // Net mode 0 is rejected with the TMO message before any receiver is registered.
            if (mTftsbConfigurationManager.getTftsbNetMode() == 0) {
                throw new SDKException("Current net mode is TMO.");
            }
            int ismcc = 0, ismnc = 0, issi = 0;
            // The reply receiver is registered before the destination is parsed. A parse failure
            // therefore leaves it registered while mTftsbDSendMessageListener still holds the
            // previous listener.
            if (mTftsbDSendMessageReceiver == null) {
                mTftsbDSendMessageReceiver = new TftsbDSendMessageReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.dream.action.tftsb_d_send_sds_reply");
                mContext.registerReceiver(mTftsbDSendMessageReceiver, filter);
            }
            // The D path uses mcc, mnc and dest from the map but ignores its calledIdType.
            Map<String, String> retMap = handleMccMnc(mccMncDest);
            ismcc = Integer.parseInt(retMap.get("mcc"));
            ismnc = Integer.parseInt(retMap.get("mnc"));
            issi = Integer.parseInt(retMap.get("dest"));
            String isna = "";
            int esnlength = 0;

            LogUtil.d("DMO, mcc:" + ismcc + ", mnc:" + ismnc + ", dest:" + issi);
            // Set just before the manager call; a reply goes to whichever listener is stored when
            // it arrives.
            mTftsbDSendMessageListener = listener;

            // The E2EE flag from isTftsbDmoE2ee is recomputed on every send. isna is empty and
            // esnlength is 0, so this path sends no ESN.
            mTftsbSDSManager.setTftsbDSDSMessage(callType, 0, callingIdType, 0, 3, isTftsbDmoE2ee(), subID, requestReport,
                    0, 0, 0, ismcc, ismnc, issi, isna, esnlength, sdsMessage);
        } catch (Exception e) {
            LogUtil.printException(e);
            throw new SDKException("sendTftsbDMessage: " + e.toString());
        }
    }

    /**
     * returns 1 if DMO e2ee is enabled, otherwise 0
     *
     * @return
     */
    private int isTftsbDmoE2ee() {
        // Returns 1 only when mTftsbManager is set, the E2EE mode for the current net mode is 1,
        // the DMO SDS application E2EE flag is 1, and the encryption service is 1 or 2. Otherwise,
        // or on any exception, it returns 0. For example, service 2 with both flags at 1 gives 1,
        // and service 0 gives 0.
        boolean isDMOE2eeEnable = false, isPidE2eeEnable = false;
        boolean isE2ee = false;
        try {
            int e2ee = 0;
            if (mTftsbManager != null) {
                //dynamic set e2ee
                int tftsbMode = mTftsbConfigurationManager.getTftsbNetMode();
                // Its return value is not used; only the mode lookup below feeds the result.
                mTftsbConfigurationManager.Tftsb_Get_E2EEType(tftsbMode);
                isDMOE2eeEnable = mTftsbConfigurationManager.getTftsbE2EEMode(tftsbMode)==1  ? true : false;
                isPidE2eeEnable = mTftsbSDSManager.getDmoSDSApplication_t().SDSApplicationE2EE == 1 ? true : false;
                //e2ee service
                int e2eeService = mTftsbManager.getTftsbE2EEEncryptService();
                // isE2ee starts false, so this |= just stores the service test.
                isE2ee |= (e2eeService == 1 || e2eeService == 2);
                //只看授权 & 能力格
                isE2ee &= isDMOE2eeEnable & isPidE2eeEnable;
            }
            e2ee = isE2ee ? 1 : 0;
            return e2ee;
        } catch (Exception e) {
            Log.i("SDK", "isTftsbDmoE2ee exception: " + e.getMessage());
            LogUtil.printException(e);
        }
        return 0;
    }

    /**
     * Same one-shot pattern as TftsbDSendMessageReceiver, for T send replies.
     */
    public class TftsbTSendMessageReceiver extends BroadcastReceiver {
        private TftsbTSendMessageReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mTftsbTSendMessageListener != null) {
                int result = intent.getIntExtra("result", -1);
                mTftsbTSendMessageListener.onCallback(result);
                if (mTftsbTSendMessageReceiver != null) {
                    mContext.unregisterReceiver(mTftsbTSendMessageReceiver);
                    mTftsbTSendMessageReceiver = null;
                }
            }
        }
    }

    /**
     * Send t sds string Message
     * @param callType
     * @param subID
     * @param seq
     * @param callingIdType
     * @param serviceSelection
     * @param mccMncDest
     * @param sdsMessage
     * @param listener
     */
    @Override
    public void sendTftsbTMessage(int callType, int subID, int seq, int callingIdType, int serviceSelection, String mccMncDest, String sdsMessage, SDSListener.TftsbTSendMessageListener listener) {
        // serviceSelection is dropped here as in the D overload.
        sendTftsbTMessage(callType, subID, seq, callingIdType, mccMncDest, sdsMessage, listener);
    }

    /**
     * Send t sds string Message
     * @param callType
     * @param subID
     * @param seq
     * @param callingIdType
     * @param mccMncDest
     * @param sdsMessage
     * @param listener
     */
    @Override
    public void sendTftsbTMessage(int callType, int subID, int seq, int callingIdType, String mccMncDest, String sdsMessage, SDSListener.TftsbTSendMessageListener listener){
        try {
            // Net mode 1 is rejected with the DMO message before any receiver is registered.
            if (mTftsbConfigurationManager.getTftsbNetMode() == 1) {
                throw new SDKException("Current net mode is DMO.");
            }
            int ismcc = 0, ismnc = 0, issi = 0, calledIdType = 0;
            String isna = "";
            if (mTftsbTSendMessageReceiver == null) {
                mTftsbTSendMessageReceiver = new TftsbTSendMessageReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.dream.action.tftsb_t_send_sds_reply");
                mContext.registerReceiver(mTftsbTSendMessageReceiver, filter);
            }
            // Unlike the D path, this path sends the map's calledIdType, so a destination carrying
            // an mcc/mnc prefix is flagged 1.
            Map<String, String> retMap = handleMccMnc(mccMncDest);
            ismcc = Integer.parseInt(retMap.get("mcc"));
            ismnc = Integer.parseInt(retMap.get("mnc"));
            issi = Integer.parseInt(retMap.get("dest"));
            calledIdType = Integer.parseInt(retMap.get("calledIdType"));
            Log.d("SDK", "TMO, mcc:" + ismcc + ", mnc:" + ismnc + ", dest:" + issi);
            mTftsbTSendMessageListener = listener;
            // callingIdType is not sent itself. It only decides whether the PABX or PSTN check
            // applies inside isTftsbTmoE2ee.
            mTftsbSDSManager.setTftsbTSDSMessage(callType, subID, seq, calledIdType, 0, 0,
                    isTftsbTmoE2ee(callingIdType), ismcc, ismnc, issi, isna, sdsMessage);
        } catch (Exception e) {
            LogUtil.printException(e);
            throw new SDKException("sendTftsbTMessage: " + e.toString());
        }
    }

    /**
     * Decides the TMO E2EE flag. The TMO E2EE mode and the T SDS application flag must both be 1,
     * and the encryption service must be 1 or 2. callingIdType 3 or 4 also needs its matching
     * encryption setting at 1. The configured E2EE type then gates on a license: type 0 needs
     * license 200, type 2 needs license 403, and type 1 needs none. Any exception yields 0.
     */
    private int isTftsbTmoE2ee(int callingIdType) {

        //boolean swich
        boolean isTMOE2eeEnable = false, isPidE2eeEnable = false;
        boolean isE2ee = false;
        //default the e2ee attribute is false
        int e2ee = 0;
        //e2ee service
        int e2eeService = 0;

        try {
            int e2eeTypeFromMdm = 0;
            //e2ee type
            int e2EEType = 0;

            if (mTftsbManager != null) {
                //dynamic set e2ee
                int tftsbMode = mTftsbConfigurationManager.getTftsbNetMode();
                e2EEType = mTftsbManager.getTftsbE2EEType();
                // e2eeTypeFromMdm is the value tested below; e2EEType appears only in the log.
                e2eeTypeFromMdm = mTftsbConfigurationManager.Tftsb_Get_E2EEType(tftsbMode);
                isTMOE2eeEnable = mTftsbConfigurationManager.getTftsbE2EEMode(tftsbMode)==1  ? true : false;
                isPidE2eeEnable = mTftsbSDSManager.tftsb_t_SDSApplication_t().SDSApplicationE2EE == 1 ? true : false;
                e2eeService = mTftsbManager.getTftsbE2EEEncryptService();
                // This log call queries mCommonManager, so a failure there also lands in the catch
                // and makes the result 0.
                Log.i("SDK", "e2eeService:" + e2eeService
                        + ",e2EEType: " + e2EEType + " ,e2eeTypeFromMdm: " + e2eeTypeFromMdm
                        + " ,callIdType: " + callingIdType + " ,isTMOE2eeEnable:" + isTMOE2eeEnable
                        + " ,isPidE2eeEnable: " + isPidE2eeEnable
                        + " ,nbTFCardsStatus: " + mCommonManager.getNBEncryptCardStatus());

                //只看授权 & 能力格
                isTMOE2eeEnable &= isPidE2eeEnable;
                // Example: service 1 with callingIdType 3 and the PABX setting at 0 gives 0. The
                // same call with the PABX setting at 1 and E2EE type 1 gives 1.
                if (isTMOE2eeEnable){
                    //是否开启e2ee服务
                    boolean isSwitchOnE2ee = (e2eeService == 1 || e2eeService == 2);
                    //PABX(3)和PSTN(4)号码需单独开启加密
                    if (isSwitchOnE2ee
                            && (callingIdType != 3 || mTftsbManager.getTftsbConfigurationManager().TFTSB_T_Get_PABXEncryption()==1)
                            && (callingIdType != 4 || mTftsbManager.getTftsbConfigurationManager().TFTSB_T_Get_PSTNEncryption()==1)){
                        //根据e2ee类型检查授权
                        if ((e2eeTypeFromMdm == 0) && mDspSecurityManager.getLicenseByIndex(200)) {
                            isE2ee = true;
                        }else if ((e2eeTypeFromMdm == 2) && mDspSecurityManager.getLicenseByIndex(403)) {
                            isE2ee = true;
                        }else if (e2eeTypeFromMdm == 1) {
                            isE2ee = true;
                        }else {
                            // Reached for type 0 or 2 without its license and for any other type.
                            // The call's result is not used, so isE2ee stays false.
                            mDspSecurityManager.isEnhancedE2eeEnable();
                        }
                    }
                }
            }
            e2ee = isE2ee ? 1 : 0;
        } catch (Exception e) {
            Log.i("SDK", "isTftsbTmoE2ee exception: " + e.getMessage());
            LogUtil.printException(e);
        }
        return e2ee;
    }

    /**
     * Send Tft sds bytes Message
     * @param callType
     * @param calledIdType
     * @param subID
     * @param requestReport
     * @param ssi
     * @param data
     */
    @Override
    public void sendTftsbDShortData(int callType,int calledIdType, int subID, int requestReport, int ssi, byte[] data) {
        // Checks run in this order. Net mode 0 is rejected as TMO. callType and calledIdType must
        // be 0 or 1. data may hold at most 140 bytes. ssi must be 0 to 0xFFFFFF (16777215, the
        // largest 24-bit value). A null data array throws NullPointerException, which the catch
        // rethrows as SDKException.
        try {
            int networkMode = 0;
            networkMode = mTftsbConfigurationManager.getTftsbNetMode();
            if (networkMode == 0) {
                throw new SDKException("Current net mode is TMO.");
            }
            if (!(callType == 0 || callType == 1)) {
                throw new SDKException("CallType must input 0 or 1.");
            }
            if (!(calledIdType == 0 || calledIdType == 1)) {
                throw new SDKException("CalledIdType must input 0 or 1.");
            }

            if (data.length > 140) {
                throw new SDKException("Data must be less than or equal to 140 bytes.");
            }
            if (ssi < 0) {
                throw new SDKException("ssi must be more than 0. ");
            }
            if (ssi > 0x00ffffff) {
                throw new SDKException("ssi must be less than or equal to 16777215 ");
            }
            // E2EE is evaluated only after validation, so rejected input never queries the
            // encryption settings.
            int E2EEncryption = isTftsbDmoE2ee();
            mTftsbSDSManager.HRCPP_TFTSB_D_SendShortData(callType, E2EEncryption, calledIdType, subID, requestReport, ssi, data);
        } catch (Exception e) {
            LogUtil.printException(e);
            throw new SDKException("sendTftsbDShortData: " + e.toString());
        }
    }

    /**
     * Transfer data
     * @param tftsbTShortData
     * @return
     */
    private DsTftsbTSendShortData transferData(TftsbTShortData tftsbTShortData) {
        // Copies a TftsbTShortData into the platform send structure. Returns null when a number
        // fails to parse or handleMccMnc rejects the SSI; other exceptions propagate to the
        // caller.
        DsTftsbTSendShortData dsData = null;
        // The called ID type is what selects the PABX or PSTN check inside isTftsbTmoE2ee. That
        // method catches its own exceptions and returns 0.
        int e2ee = isTftsbTmoE2ee(tftsbTShortData.getCalledIdType());
        Log.d("SDK", "[x00001] transferData e2ee:" + e2ee);
        try {
            dsData = new DsTftsbTSendShortData();
            dsData.CallType = tftsbTShortData.getCallType();
            dsData.CalledIdType = tftsbTShortData.getCalledIdType();
            dsData.E2EE = e2ee;
            dsData.SSI = tftsbTShortData.getSsi();
            dsData.SNA = tftsbTShortData.getSna();
            dsData.TLUsed = tftsbTShortData.getTlUsed();
            dsData.Data = tftsbTShortData.getData();
            // Length comes from the array actually sent. A null array would already have failed
            // the size check in sendTftsbTShortData.
            dsData.Length = tftsbTShortData.getData().length;
            if (tftsbTShortData.getEsn() != null) {
                try {
                    // US-ASCII gives one byte per character, so NumOfCalledESN equals the ESN
                    // string length. A null ESN is sent as null with a count of 0.
                    dsData.ESN = tftsbTShortData.getEsn().getBytes("US-ASCII");
                    dsData.NumOfCalledESN = dsData.ESN.length;
                } catch (UnsupportedEncodingException e) {
                    LogUtil.printException(e);
                }
            } else {
                dsData.ESN = null;
                dsData.NumOfCalledESN = 0;
            }
            dsData.PID = tftsbTShortData.getSubId();
            dsData.DeliveryReportRequest = tftsbTShortData.getDeliveryReportRequest();
            dsData.ServiceSelection = tftsbTShortData.getServiceSelection();
            dsData.StorageForwardControl = tftsbTShortData.getStorageForwardControl();
            dsData.ValidityPeriod = tftsbTShortData.getValidityPeriod();


            // The SSI is passed through handleMccMnc only as a check. A decimal SSI longer than 8
            // digits plus the configured limits throws SDKException, which is caught below and
            // turned into null. The parsed values are not kept; Mcc and Mnc come from the caller's
            // object.
            Map<String, String> retMap = handleMccMnc(""+tftsbTShortData.getSsi());
            Integer.parseInt(retMap.get("mcc"));
            Integer.parseInt(retMap.get("mnc"));
            Integer.parseInt(retMap.get("dest"));
            Integer.parseInt(retMap.get("calledIdType"));
            dsData.Mcc = tftsbTShortData.getMcc();
            dsData.Mnc = tftsbTShortData.getMnc();
            dsData.ForwardAddressType = tftsbTShortData.getForwardAddressType();
            dsData.ForwardSNA = tftsbTShortData.getForwardSNA();
            dsData.ForwardMcc = tftsbTShortData.getForwardMcc();
            dsData.ForwardMnc = tftsbTShortData.getForwardMnc();
            dsData.ForwardSsi = tftsbTShortData.getForwardSsi();
            if (tftsbTShortData.getForwardESN() != null) {
                try {
                    // Same ASCII conversion and count, applied to the forward ESN.
                    dsData.ForwardESN = tftsbTShortData.getForwardESN().getBytes("US-ASCII");
                    dsData.NumOfForwardESN = dsData.ForwardESN.length;
                } catch (UnsupportedEncodingException e) {
                    LogUtil.printException(e);
                }
            } else {
                dsData.ForwardESN = null;
                dsData.NumOfForwardESN = 0;
            }
        } catch (NumberFormatException e) {
            LogUtil.printException(e);
            LogUtil.d("transferData: " + e.getMessage());
            dsData = null;
        } catch (SDKException e) {
            LogUtil.printException(e);
            LogUtil.d("transferData: " + e.getMessage());
            dsData = null;
        }
        return dsData;
    }

    /**
     * send tft sds object Message
     *
     * @param data
     */
    @Override
    public void sendTftsbTShortData(TftsbTShortData data) {
        // Checks run in this order. Net mode 1 is rejected as DMO. data may hold at most 138
        // bytes. When the called ID type is 3 or 4, the ESN must be digits only and at most 24
        // characters. The forward ESN must pass the same test when the forward address type is 3.
        // A null ESN in either case throws NullPointerException in isFormatRight, which is
        // rethrown as SDKException.
        try {
            if (mTftsbConfigurationManager.getTftsbNetMode() == 1) {
                throw new SDKException("Current net mode is DMO.");
            }
            if (data.getData().length > 138) {
                throw new SDKException("Data must be less than or equal to 138 bytes.");
            }
            if(data.getCalledIdType() == 3 || data.getCalledIdType() == 4){
                if(!isFormatRight(data.getEsn())){
                    throw new SDKException("Esn must less than 24 decimal digits");
                }
            }
            if(data.getForwardAddressType() == 3) {
                if (!isFormatRight(data.getForwardESN())) {
                    throw new SDKException("ForwardESN must less than 24 decimal digits");
                }
            }
            DsTftsbTSendShortData dsData = transferData(data);
            if (dsData == null) {
                throw new SDKException("dsData is null.");
            }
            Log.d("SDK", "dsData: " + dsData.toString());
            mTftsbSDSManager.HRCPP_TFTSB_T_SendShortData(dsData);
        } catch (Exception e) {
            LogUtil.printException(e);
            // Every failure, including the SDKExceptions thrown above, is rethrown wrapped, so its
            // message is prefixed with "sendTftsbTShortData: ".
            throw new SDKException("sendTftsbTShortData: " + e.toString());
        }
    }

    /**
     * register TFT sds listener
     */
    TftsbSDSManagerListener mSDSListener = new TftsbSDSManagerListener() {

        // Each callback first calls the platform base method, then forwards to mShortDataDListener
        // for D events or mShortDataTListener for T events when that listener is set.
        @Override
        public void HRCPP_TFTSB_D_Broadcast_ReceivedShortData(int actualSerialNum, int year, int month, int day, int hour, int minute, int second, int E2EEncryption, int systemMode, byte[] messageData) {
            super.HRCPP_TFTSB_D_Broadcast_ReceivedShortData(actualSerialNum, year, month, day, hour, minute, second, E2EEncryption, systemMode, messageData);
            if (mShortDataDListener != null) {
                mShortDataDListener.receivedShortData(new TftsbDReceiveShortMessage(actualSerialNum, year, month, day, hour, minute, second, E2EEncryption, systemMode, messageData));
            }
        }

        @Override
        public void HRCPP_TFTSB_D_Broadcast_SendShortDataResult(int Result) {
            super.HRCPP_TFTSB_D_Broadcast_SendShortDataResult(Result);
            if (mShortDataDListener != null) {
                mShortDataDListener.sendShortDataResult(Result);
            }
        }

        @Override
        public void HRCPP_TFTSB_D_SendShortData_Reply(int ActualSerialNum) {
            super.HRCPP_TFTSB_D_SendShortData_Reply(ActualSerialNum);
            if (mShortDataDListener != null) {
                mShortDataDListener.sendShortDataReply(ActualSerialNum);
            }
        }

        @Override
        public void HRCPP_TFTSB_T_Broadcast_ReceivedShortData(DsTftsbTReceivedShortData dsTftsbTReceivedShortData) {
            super.HRCPP_TFTSB_T_Broadcast_ReceivedShortData(dsTftsbTReceivedShortData);
            if (mShortDataTListener != null) {
                // Example: with mSubID 4, a packet with SubID 4 is delivered and one with SubID
                // 201 is dropped; after registering with 201, only SubID 201 is delivered.
                // Accepted packets are copied field by field into the SDK bean of the same name.
                if ((dsTftsbTReceivedShortData.SubID == 4 || dsTftsbTReceivedShortData.SubID > 200)
                        && dsTftsbTReceivedShortData.SubID == mSubID) {
                    com.dream.api.bean.DsTftsbTReceivedShortData tftsbData = new com.dream.api.bean.DsTftsbTReceivedShortData();
                    tftsbData.E2EEncryption = dsTftsbTReceivedShortData.E2EEncryption;
                    tftsbData.CallingIdType = dsTftsbTReceivedShortData.CallingIdType;
                    tftsbData.CallingSsi = dsTftsbTReceivedShortData.CallingSsi;
                    tftsbData.CallingMcc = dsTftsbTReceivedShortData.CallingMcc;
                    tftsbData.CallingMnc = dsTftsbTReceivedShortData.CallingMnc;
                    tftsbData.NumOfCallingESN = dsTftsbTReceivedShortData.NumOfCallingESN;
                    tftsbData.CallingESN = dsTftsbTReceivedShortData.CallingESN;
                    tftsbData.CalledIdType = dsTftsbTReceivedShortData.CalledIdType;
                    tftsbData.CalledSsi = dsTftsbTReceivedShortData.CalledSsi;
                    tftsbData.CalledMcc = dsTftsbTReceivedShortData.CalledMcc;
                    tftsbData.CalledMnc = dsTftsbTReceivedShortData.CalledMnc;
                    tftsbData.CalledSNA = dsTftsbTReceivedShortData.CalledSNA;
                    tftsbData.NumOfCalledESN = dsTftsbTReceivedShortData.NumOfCalledESN;
                    tftsbData.CalledESN = dsTftsbTReceivedShortData.CalledESN;
                    tftsbData.Length = dsTftsbTReceivedShortData.Length;
                    tftsbData.SubID = dsTftsbTReceivedShortData.SubID;
                    tftsbData.Data = dsTftsbTReceivedShortData.Data;
                    mShortDataTListener.receivedShortData(tftsbData);
                }
            }
        }

        @Override
        public void HRCPP_TFTSB_T_Broadcast_SendShortDataResult(int resultReport) {
            super.HRCPP_TFTSB_T_Broadcast_SendShortDataResult(resultReport);
            if (mShortDataTListener != null) {
                mShortDataTListener.sendShortDataResult(resultReport);
            }
        }

        @Override
        public void HRCPP_TFTSB_T_SendShortData_Reply(int SDSInstance) {
            super.HRCPP_TFTSB_T_SendShortData_Reply(SDSInstance);
            if (mShortDataTListener != null) {
                mShortDataTListener.sendShortDataReply(SDSInstance);
            }
        }
    };


    /**
     * unregisterTFTSB sds listener
     */
    @Override
    public void unRegisterTftsbDShortDataListener(SDSListener.TftsbDShortDataListener listener) {
        try {
            // The shared mSDSListener is removed only when no T listener still relies on it. The
            // listener argument is not compared.
            mShortDataDListener = null;
            if (mShortDataTListener == null) {
                mTftsbSDSManager.unregisterTftsbSDSManagerListener(mSDSListener);
            }
        } catch (Exception e) {
            LogUtil.printException(e);
            throw new SDKException("unRegisterTftsbDShortDataListener, " + e.toString());
        }
    }

    /**
     * unregisterTFTSB sds listener
     */
    @Override
    public void unRegisterTftsbTShortDataListener(SDSListener.TftsbTShortDataListener listener) {
        try {
            // The shared mSDSListener is removed only when no D listener still relies on it. The
            // listener argument is not compared.
            mShortDataTListener = null;
            if (mShortDataDListener == null) {
                mTftsbSDSManager.unregisterTftsbSDSManagerListener(mSDSListener);
            }
        } catch (Exception e) {
            LogUtil.printException(e);
            throw new SDKException("unRegisterTftsbTShortDataListener, " + e.toString());
        }
    }

    /**
     * Get sds type
     *
     * @return
     */
    @Override
    public int getTftsbSDSType() {
        // Direct pass-through to the platform manager, with no net mode check.
        return mTftsbSDSManager.getTftsbSDSType();
    }
}
