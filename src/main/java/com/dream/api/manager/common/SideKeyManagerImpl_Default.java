/*
 * Shared base for model-specific side-key managers. The constructor registers one broadcast
 * receiver for a common side-key action plus whatever actions the subclass adds, and it keeps a
 * thread-safe list of listeners. Common-action intents are read here and passed to callBackKey;
 * every other matching intent goes to the subclass through dealReceiveData. callBackKey is the
 * single fan-out point: it notifies each listener and then re-sends the key as a local broadcast.
 */
package com.dream.api.manager.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dream.api.broadcast.LocalBroadcastManager;
import com.dream.api.infc.SideKeyListener;
import com.dream.api.infc.SideKeyManager;
import com.dream.api.manager.SDKManager;
import com.dream.api.utils.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @Description 默认侧键管理功能，各型号侧键管理共用部分
 */

abstract class SideKeyManagerImpl_Default
        implements SideKeyManager {
    private static final String BASE_SIDE_KEY_ACTION = "com.dream.side.key.action";

    protected static final int ACTION_DOWN = 0;
    protected static final int ACTION_UP = 1;

    /**
     * Copy-on-write list, so delivery iterates a snapshot and a listener may add or remove
     * listeners during a callback without breaking the loop.
     */
    protected List<SideKeyListener> mListeners;
    private Context mContext;

    private SideKeyReceiver mSideKeyReceiver;

    public SideKeyManagerImpl_Default() {
        mContext = SDKManager.getApplicationContext();
        mListeners = new CopyOnWriteArrayList<>();
        initReceiver();
    }

    private void initReceiver() {
        // Only the first call registers. The receiver is never unregistered here, so removing
        // every listener leaves it registered.
        if (mSideKeyReceiver == null) {
            mSideKeyReceiver = new SideKeyReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BASE_SIDE_KEY_ACTION);
            addAction(intentFilter);
            mContext.registerReceiver(mSideKeyReceiver, intentFilter);
        }
    }

    @Override
    public void addSideKeyListener(final SideKeyListener sideKeyListener) {
        initReceiver();
        if (sideKeyListener != null) {
            mListeners.add(sideKeyListener);
        }
    }

    @Override
    public void removeSideKeyListener(final SideKeyListener sideKeyListener) {
        if (sideKeyListener != null) {
            mListeners.remove(sideKeyListener);
        }
    }

    public void callBackKey(final int keyCode, final int keyOperation) {
        LogUtil.d("callBackKey, keycode: " + keyCode + " keyOperation: " + keyOperation);
        for (SideKeyListener listener : mListeners) {
            listener.unsolKeyStatus(keyCode, keyOperation);
        }
        // The local broadcast goes out even when no listener is registered, and it carries the
        // same key code and operation.
        sendKeyBroadcast(keyCode,keyOperation);
    }

    /**
     * Called from the constructor before subclass field initializers have run, so implementations
     * should use only static data such as constant action strings.
     */
    public abstract void addAction(final IntentFilter intentFilter);

    public abstract void dealReceiveData(final Intent intent);

    /**
     * 发送按键广播
     */
    private void sendKeyBroadcast(int keyCode, int keyOperation) {
        Intent intent = new Intent();
        intent.setAction("com.dream.api.keyEvent");
        intent.putExtra("keyCode", keyCode);
        intent.putExtra("operator", keyOperation);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public class SideKeyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            LogUtil.d("SideKeyManager action= " + action);
            if (BASE_SIDE_KEY_ACTION.equals(action)) {
                // Missing extras default to key code 0 and operation -1.
                int keyCode = intent.getIntExtra("keyCode", 0);
                int operate = intent.getIntExtra("operator", -1);
                callBackKey(keyCode, operate);
            } else {
                dealReceiveData(intent);
            }
        }
    }
}
