/*
 * Delivers custom widget key presses to SDK listeners. The constructor registers a broadcast
 * receiver for "com.dream.widget.keyEvent", and each matching intent's code is passed to every
 * listener in a copy-on-write list. Adding or removing listeners does not change the receiver
 * registration after the first one.
 */
package com.dream.api.manager.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dream.api.infc.WidgetKeyListener;
import com.dream.api.infc.WidgetKeyManager;
import com.dream.api.manager.SDKManager;
import com.dream.api.utils.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @Description 自定义按键管理
 */

public class WidgetKeyManagerImpl_Default  implements WidgetKeyManager {
    protected List<WidgetKeyListener> mListeners;
    protected WidgetKeyReceiver mWidgetKeyReceiver;
    private Context mContext;

    public WidgetKeyManagerImpl_Default() {
        mContext = SDKManager.getApplicationContext();
        mListeners = new CopyOnWriteArrayList<>();
        initReceiver();
    }


    public class WidgetKeyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            LogUtil.d("WidgetKeyManager action = " + action);
            if ("com.dream.widget.keyEvent".equals(action)) {
                // A missing "widget_code" extra reaches listeners as -1.
                int keyCode = intent.getIntExtra("widget_code", -1);
                for (WidgetKeyListener listener : mListeners) {
                    listener.widgetKeyStatus(keyCode);
                }
            }
        }
    }

    private void initReceiver() {
        LogUtil.d("WidgetKeyManager action 111");

        // The receiver is created once and the field is never reset, so the later call from
        // addWidgetKeyListener finds it set and does nothing.
        if (mWidgetKeyReceiver == null) {
            mWidgetKeyReceiver = new WidgetKeyReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.dream.widget.keyEvent");
            mContext.registerReceiver(mWidgetKeyReceiver, intentFilter);
        }
    }

    @Override
    public void addWidgetKeyListener(final WidgetKeyListener sideKeyListener) {
        initReceiver();
        if (sideKeyListener != null) {
            mListeners.add(sideKeyListener);
        }
    }

    @Override
    public void removeWidgetKeyListener(final WidgetKeyListener sideKeyListener) {
        // Removes one matching entry. A listener added twice is called twice per key until it has
        // been removed twice.
        if (sideKeyListener != null) {
            mListeners.remove(sideKeyListener);
        }
    }
}
