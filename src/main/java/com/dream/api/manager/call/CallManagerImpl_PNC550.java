/*
 * Binds the PNC base class's platform hooks directly to the device interface manager's handup_
 * methods and reads the PoC-versus-phone preference from secure settings. It also adds one
 * media-release action, whose broadcast goes to every listener as recordOrVideoRelease after the
 * base class has handled its own actions.
 */
package com.dream.api.manager.call;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dream.DreamInterfaceManager;
import android.provider.Settings;

import com.dream.api.infc.CallManagerListener;

class CallManagerImpl_PNC550 extends CallManagerImpl_PNC {

    private DreamInterfaceManager mDreamManager = DreamInterfaceManager.getInstance();

    private CallManagerImpl_PNC550() {

    }

    @Override
    public int getActiveCallType() {
        return mDreamManager.handup_getActiveCallType();
    }

    @Override
    public int getActiveCallPriority() {
        return mDreamManager.handup_getActiveCallPriority();
    }

    @Override
    public int setActiveCallTypePriority(int callType, int callPriority) {
        return mDreamManager.handup_setActiveCallTypePriority(callType, callPriority);
    }

    @Override
    public int setActiveCallType(int callType) {
        return mDreamManager.handup_setActiveCallType(callType);
    }

    @Override
    public void clearActiveCallType(int callType) {
        mDreamManager.handup_clearActiveCallType(callType);
    }

    @Override
    public String getActiveCallTypeChangedBroadcastAction() {
        return "com.dream.action.ACTIVE_CALL_TYPE_CHANGED";
    }

    @Override
    public int getPreferredCallPriority() {
        // Defaults to PREFERRED_NONE when the setting is absent, so PoC does not win ties with
        // phone calls.
        int preferredCallPriority = Settings.Secure.getInt(mContext.getContentResolver(),
                "preferred_voice_call_and_poc_priority_mode",
                PreferredPriority.PREFERRED_NONE);
        return preferredCallPriority;
    }

    @Override
    public void addBroadcastActions(IntentFilter filter) {
        super.addBroadcastActions(filter);
        filter.addAction("com.media.release");
    }

    @Override
    public void onAnalysisBroadcast(Context context, Intent intent) {
        // The base handler runs first, so call-type transitions are processed before the
        // media-release check.
        super.onAnalysisBroadcast(context, intent);
        String action = intent.getAction();
        if ("com.media.release".equals(action)) {
            for (CallManagerListener listener : listenerList) {
                listener.recordOrVideoRelease();
            }
        }
    }
}
