/*
 * Base for lone-worker managers whose state arrives as system broadcasts. Building an instance
 * registers one LoneWorkerReceiver on the application context for the actions the subclass adds in
 * addAction. Each matching broadcast is handed to the subclass's onAnalysisBroadcast, which can
 * notify the listeners held in mListeners. Every other LoneWorkerManager method here is an inert
 * default that returns false or 0, or does nothing, until a subclass overrides it.
 */
package com.dream.api.manager.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dream.api.bean.LoneWorkerConfig;
import com.dream.api.infc.LoneWorkerListener;
import com.dream.api.infc.LoneWorkerManager;
import com.dream.api.manager.SDKManager;

import java.util.ArrayList;
import java.util.List;

abstract class LoneWorkerManagerImpl_Default implements LoneWorkerManager {
    private static final String TAG = "LoneWorkerManagerImpl_D";
    public class LoneWorkerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onAnalysisBroadcast(context, intent);
        }
    }
    private LoneWorkerReceiver mLoneWorkerReceiver;
    protected List<LoneWorkerListener> mListeners = new ArrayList<>();
    protected Context mContext;

    public LoneWorkerManagerImpl_Default() {
        mContext = SDKManager.getApplicationContext();
        initReceiver();
    }
    private void initReceiver() {
        // The null check makes a repeated call a no-op, so the receiver is registered at most once
        // per instance.
        if (mLoneWorkerReceiver == null) {
            mLoneWorkerReceiver = new LoneWorkerReceiver();
            IntentFilter filter = new IntentFilter();
            // addAction runs inside the base constructor, before any subclass field initializers
            // have run, so overrides must not rely on subclass fields.
            addAction(filter);
            mContext.registerReceiver(mLoneWorkerReceiver, filter);
        }
    }

    public abstract void onAnalysisBroadcast(Context context, Intent intent);
    public abstract void addAction(IntentFilter filter);
    @Override
    public boolean start(LoneWorkerConfig config) {
        return false;
    }

    @Override
    public void registerCallback(LoneWorkerListener callback) {
        // Null callbacks are ignored. Duplicates are not checked, so a listener added twice is
        // notified twice, and each remove takes out only its first occurrence.
        if (callback != null)
            mListeners.add(callback);
    }

    @Override
    public void unregisterCallback(LoneWorkerListener callback) {
        if (callback != null)
            mListeners.remove(callback);
    }

    @Override
    public boolean stop() {
        return false;
    }

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public void setMenuVisibility(int isVisible) {

    }

    @Override
    public int isMenuVisible() {
        return 0;
    }

    @Override
    public void notifyPocIncallState(int inCall) {

    }

    @Override
    public int isFreezed() {
        return 0;
    }

    @Override
    public void freeze(int isFreeze) {

    }

    @Override
    public int isStarted() {
        return 0;
    }
}
