/*
 * Exposes radio settings to SDK callers by forwarding most calls to the common manager held by the
 * base class, and the watermark and back-home calls to the "dream_interface_service" system
 * service. Radio information is asynchronous: getRadioInformation stores the caller's listener,
 * registers a broadcast receiver and sends the request. The receiver later hands the reply extras
 * to that listener and unregisters itself. The listener and receiver fields are the state shared
 * between the request path and the reply path.
 */
package com.dream.api.manager.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dream.DreamInterfaceManager;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.infc.GetRadioInfoListener;
import com.dream.api.infc.SettingManager;
import com.dream.api.utils.LogUtil;

class SettingManagerImpl_NB extends BaseManagerImpl implements SettingManager{

    /**
     * Each request overwrites this listener, so if two requests overlap only the last listener
     * gets the reply. It is not cleared after the callback runs.
     */
    private GetRadioInfoListener mRadioInfoListener = null;
    private RadioInformationReceiver mRadioInformationReceiver;

    public SettingManagerImpl_NB() {
    }

    @Override
    public String getRadioAlias() {
        return mCommonManager.getRadioAlias();
    }

    @Override
    @Deprecated
    public byte[] getEsnNumber() {
        // Stays null when the underlying call throws, so callers get null instead of an exception.
        byte[] bytes = null;
        try {
            bytes = mCommonManager.getESNNumber();
        } catch (Exception e) {
            LogUtil.e("getEsnNumber exception: " + e.getMessage());
        }
        return bytes;
    }

    @Override
    public void setRadioBackgroundWaterMark(final int x, final int y, final float fontSize,
            final int color,final String content) {
        DreamInterfaceManager mInterfaceManager = (DreamInterfaceManager) mContext
                .getSystemService("dream_interface_service");
        mInterfaceManager.setWaterMark(x, y, fontSize, color, content);
    }

    @Override
    public void setBackHomeFeature(final boolean enabled,
            final String packageName,
            final String className) {
        DreamInterfaceManager mInterfaceManager = (DreamInterfaceManager) mContext
                .getSystemService("dream_interface_service");
        mInterfaceManager.setBackHomeFeature(enabled, packageName, className);
    }

    @Override
    public boolean getNBNetworkEnable() {
        // True only when the common manager reports exactly 1; any other value, such as 0, gives
        // false.
        return mCommonManager.getNBNetworkEnable() == 1;
    }

    @Override
    public void sendWBCallStatus(final int sipcallId, final int actionType,final int callStatus,
            final int callType, final String phoneNumber,final String caller_name) {
        mCommonManager.sendWBCallStatus(sipcallId, actionType, callStatus, callType, phoneNumber,
                caller_name);
    }

    @Override
    public void initManager() {
        initCommonManager();
    }

    @Override
    public void getRadioInformation(final int operate,
            final GetRadioInfoListener radioInformationListener) {
        // Accepted operate values are 0 to 12 inclusive; anything else is logged and dropped, and
        // no listener is called.
        if(operate < 0 || operate > 12){
            LogUtil.e("addRadioInfoListener operate invalid parameter!");
            return;
        }

        // A null listener sends no request at all, because no one would receive the reply.
        if (radioInformationListener != null) {
            initReceive();
            mRadioInfoListener = radioInformationListener;
            mCommonManager.getRadioInfomation(operate);
        }
    }

    public class RadioInformationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent == null) {
                return;
            }
            if (mRadioInfoListener != null) {
                // Missing extras fall back to -1 for result and operate, and to null for content.
                int result = intent.getIntExtra("result", -1);
                int operate = intent.getIntExtra("radio_info_reply_operate", -1);
                String content = intent.getStringExtra("radio_info_reply_version");
                mRadioInfoListener.onCallback(result, operate, content);
                // Unregistering after the first delivered reply makes the receiver one-shot.
                // Nulling the field lets the next initReceive register a fresh one.
                if(mRadioInformationReceiver != null){
                    mContext.unregisterReceiver(mRadioInformationReceiver);
                    mRadioInformationReceiver = null;
                }
            }
        }
    }

    private void initReceive() {
        // Keeps at most one registration at a time, so repeated requests made before a reply do
        // not stack receivers.
        if (mRadioInformationReceiver == null) {
            mRadioInformationReceiver = new RadioInformationReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.dream.action.common_get_radio_info_reply");
            mContext.registerReceiver(mRadioInformationReceiver, filter);
        }
    }

    @Override
    public int getSceneMode() {
        return mCommonManager.getSceneMode();
    }

}
