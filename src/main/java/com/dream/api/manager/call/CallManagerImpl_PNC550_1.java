/*
 * Binds the platform hooks as CallManagerImpl_PNC550 does, except that the two priority calls go
 * through reflection. A missing method is turned into NoSuchMethodError, which is what the base
 * class's fallback wrappers catch. Priority reads then assume NORMAL for any active call, and
 * priority writes fall back to setting only the type.
 */
package com.dream.api.manager.call;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dream.DreamInterfaceManager;
import android.provider.Settings;

import com.dream.api.infc.CallManagerListener;
import com.dream.api.utils.ClassUtil;

class CallManagerImpl_PNC550_1 extends CallManagerImpl_PNC {

    private DreamInterfaceManager mDreamManager = DreamInterfaceManager.getInstance();

    private CallManagerImpl_PNC550_1() {

    }

    @Override
    public int getActiveCallType() {
        return mDreamManager.handup_getActiveCallType();
    }

    @Override
    public int getActiveCallPriority() {
        try {
            // A null reflective result is reported as 0, the NONE priority.
            Object reflectResult = ClassUtil.reflectMethod(mDreamManager,"handup_getActiveCallPriority",null,null);
            int result = 0;
            if (reflectResult != null) {
                result = (int) reflectResult;
            }
            return result;
        } catch (NoSuchMethodException e) {
            // Rethrown as an Error so it fits the overridden signature, which declares no checked
            // exceptions, and reaches the base class's NoSuchMethodError catch.
            throw new NoSuchMethodError(e.getMessage());
        }
    }

    @Override
    public int setActiveCallTypePriority(int callType, int callPriority) {
        try {
            // The parameter types are primitive int so that the lookup matches an int,int
            // signature; a null result again becomes 0.
            Object reflectResult = ClassUtil.reflectMethod(mDreamManager, "handup_setActiveCallTypePriority",
                    new Class[]{int.class, int.class}, new Object[]{callType, callPriority});
            int result = 0;
            if (reflectResult != null) {
                result = (int) reflectResult;
            }
            return result;
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError(e.getMessage());
        }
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
        super.onAnalysisBroadcast(context, intent);
        String action = intent.getAction();
        if ("com.media.release".equals(action)) {
            for (CallManagerListener listener : listenerList) {
                listener.recordOrVideoRelease();
            }
        }
    }
}
