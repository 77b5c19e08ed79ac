/*
 * Base for man-down managers that receive state changes as system broadcasts and pass them to
 * registered MandownListeners. The constructor stores the application context and registers one
 * MandownReceiver for the actions the subclass supplies through addAction. Each broadcast is
 * forwarded to the subclass's onAnalysisBroadcast. The query and control methods are defaults that
 * return 0 or an all-zero config bean unless a subclass overrides them.
 */
package com.dream.api.manager.common;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dream.MandownConfig;

import com.dream.api.bean.MandownConfigBean;
import com.dream.api.infc.MandownListener;
import com.dream.api.infc.MandownManager;
import com.dream.api.manager.SDKManager;

import java.util.ArrayList;
import java.util.List;

abstract class MandownManagerImpl_Default implements MandownManager {
    public static final String SERVICE_NAME = "mandown_service";
    /**
     * The class is abstract, so getClass() gives the concrete subclass and each subclass logs
     * under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    protected List<MandownListener> mListeners = new ArrayList<>();
    protected Context mContext;

    public class MandownReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onAnalysisBroadcast(context, intent);
        }
    }

    public android.dream.MandownManager mandownManager;
    private MandownReceiver mandownReceiver;

    @SuppressLint("WrongConstant")
    public MandownManagerImpl_Default() {
        mContext = SDKManager.getApplicationContext();
        initReceiver();
    }

    private void initReceiver() {
        if (mandownReceiver == null) {
            mandownReceiver = new MandownReceiver();
            IntentFilter filter = new IntentFilter();
            // This call runs from the base constructor, before subclass field initializers, so an
            // override sees those fields unset.
            addAction(filter);
            mContext.registerReceiver(mandownReceiver, filter);
        }
    }

    public abstract void onAnalysisBroadcast(Context context, Intent intent);

    public abstract void addAction(IntentFilter filter);

    @Override
    public void addMandownListener(MandownListener callback) {
        // Null is ignored and duplicates are kept; removal deletes only the first matching entry.
        if (callback != null)
            mListeners.add(callback);
    }

    @Override
    public void removeMandownListener(MandownListener callback) {
        if (callback != null)
            mListeners.remove(callback);
    }

    @Override
    public int isMandownEnabled() {
        return 0;
    }

    @Override
    public MandownConfigBean getMandownConfig() {
        // The default answer is a bean with all four values set to 0.
        return new MandownConfigBean(0, 0, 0, 0);
    }

    @Override
    public int getMandownStatus() {
        return 0;
    }

    @Override
    public int resetMandown() {
        return 0;
    }

    @Override
    public int startMandown(MandownConfigBean config) {
        // The bean's four fields are copied one by one into a platform MandownConfig, and the
        // method then returns 0. A null config throws NullPointerException on the first field
        // read.
        MandownConfig mandownConfig = new MandownConfig();
        mandownConfig.preAlertTime = config.preAlertTime;
        mandownConfig.enterDelayTime = config.enterDelayTime;
        mandownConfig.exitDelayTime = config.exitDelayTime;
        mandownConfig.tiltAngle = config.tiltAngle;
        return 0;
    }

    @Override
    public int stopMandown() {
        return 0;
    }
}
