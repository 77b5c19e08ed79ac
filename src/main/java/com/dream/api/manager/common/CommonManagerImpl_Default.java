/*
 * Baseline CommonManager that hands out sub-managers for devices without model-specific support.
 * Only the device and battery getters cache their result, building one ProxyFactory-wrapped
 * instance under a class lock. Every other getter builds a new default object on each call, so
 * callers can't rely on getting the same instance twice. The protected fields hold cached
 * instances for subclasses such as the NB and Business factories, which override getters to fill
 * them lazily.
 */
package com.dream.api.manager.common;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dream.api.infc.AccessoryManager;
import com.dream.api.infc.BatteryManager;
import com.dream.api.infc.CommonManager;
import com.dream.api.infc.DeviceManager;
import com.dream.api.infc.LedVibrationManager;
import com.dream.api.infc.LoneWorkerManager;
import com.dream.api.infc.MandownManager;
import com.dream.api.infc.MdmManger;
import com.dream.api.infc.RadioManager;
import com.dream.api.infc.SettingManager;
import com.dream.api.infc.SideKeyManager;
import com.dream.api.infc.TFCardManager;
import com.dream.api.infc.WidgetKeyManager;
import com.dream.api.utils.ProxyFactory;

class CommonManagerImpl_Default implements CommonManager {
    /**
     * Cache slots that only subclass getters write, except mDeviceManager and mBatteryManager,
     * which this class fills; null means not yet built.
     */
    protected MdmManger mMdmManger;

    protected com.dream.api.infc.SecurityManager mSecurityManager;
    protected RadioManager mRadioManager;
    protected DeviceManager mDeviceManager;
    protected BatteryManager mBatteryManager;
    protected TFCardManager mTFCardManager;
    protected SettingManager mSettingManager;
    protected LedVibrationManager mLedVibrationManager;
    protected AccessoryManager mAccessoryManager;
    protected MandownManager mandownManager;
    protected LoneWorkerManager mLoneWorkerManager;
    protected SideKeyManager mSideKeyManager;

    @Override
    public RadioManager getRadioManager() {
        // Builds a new uncached instance on every call, so state held by one returned object is
        // not seen through the next.
        return new RadioManagerImpl_Default();
    }


    @Override
    public DeviceManager getDeviceManager() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each building one.
        if (mDeviceManager == null) {
            synchronized (DeviceManager.class) {
                if (mDeviceManager == null)
                    mDeviceManager = (DeviceManager) ProxyFactory.newInstance().getProxyManager(new DeviceManagerImpl_Default(), DeviceManager.class);
            }
        }
        return mDeviceManager;
    }


    @Override
    public BatteryManager getBatteryManager() {
        // Battery uses BatteryManagerImpl rather than a Default variant, and no subclass shown
        // here overrides this cached getter.
        if (mBatteryManager == null) {
            synchronized (BatteryManager.class) {
                if (mBatteryManager == null)
                    mBatteryManager = (BatteryManager) ProxyFactory.newInstance().getProxyManager(new BatteryManagerImpl(), BatteryManager.class);
            }
        }
        return mBatteryManager;
    }


    @Override
    public TFCardManager getTFCardManager() {
        return new TFCardManagerImpl_Default();
    }


    @Override
    public WidgetKeyManager getWidgetKeyManager() {
        return new WidgetKeyManagerImpl_Default();
    }


    @Override
    public SettingManager getSettingManager() {
        return new SettingManagerImpl_Default();
    }

    @Override
    public LedVibrationManager getLedVibrationManager() {
        return new LedVibrationManagerImpl_Default();
    }


    @Override
    public AccessoryManager getAccessoryManager() {
        return new AccessoryManagerImpl_Default();
    }


    @Override
    public LoneWorkerManager getLoneWorkerManager() {
        // The empty overrides mean this instance registers no intent actions and ignores any
        // broadcast passed to it.
        return new LoneWorkerManagerImpl_Default() {
            @Override
            public void addAction(IntentFilter intentFilter) {
            }

            @Override
            public void onAnalysisBroadcast(Context context, Intent intent) {
            }
        };
    }

    @Override
    public MandownManager getMandownManager() {
        // Same empty-handler pattern as the lone-worker getter, with a new object per call.
        return new MandownManagerImpl_Default() {
            @Override
            public void addAction(IntentFilter intentFilter) {
            }

            @Override
            public void onAnalysisBroadcast(Context context, Intent intent) {

            }
        };
    }

    @Override
    public SideKeyManager getSideKeyManager() {
        // Here dealReceiveData is also empty, so every intent handed to this instance is dropped.
        return new SideKeyManagerImpl_Default() {
            @Override
            public void addAction(IntentFilter intentFilter) {
            }

            @Override
            public void dealReceiveData(Intent intent) {
            }
        };
    }

    @Override
    public MdmManger getMdmManger() {
        return new MdmMangerImpl_Default();
    }

    @Override
    public com.dream.api.infc.SecurityManager getSecurityManager() {
        return new SecurityManagerImpl_Default();
    }
}
