/*
 * Factory for NB devices. It overrides the radio, device, TF card, setting, LED/vibration,
 * accessory, side-key, MDM and security getters, and each returns one cached, ProxyFactory-wrapped
 * NB implementation built on first call. Battery stays cached through the inherited getter, while
 * widget-key, lone-worker and mandown still return fresh default objects per call. Every override
 * follows the same pattern: a null check, a lock on a class object, a second null check, then
 * construction, so concurrent first callers share one instance per factory.
 */
package com.dream.api.manager.common;

import com.dream.api.infc.AccessoryManager;
import com.dream.api.infc.DeviceManager;
import com.dream.api.infc.LedVibrationManager;
import com.dream.api.infc.MdmManger;
import com.dream.api.infc.RadioManager;
import com.dream.api.infc.SettingManager;
import com.dream.api.infc.SideKeyManager;
import com.dream.api.infc.TFCardManager;
import com.dream.api.utils.ProxyFactory;

class CommonManagerImpl_NB extends CommonManagerImpl_Default {
    @Override
    public RadioManager getRadioManager() {
        // NB implementations are built only here, so work in their constructors, such as looking
        // up system services, runs once per factory rather than once per call.
        if (mRadioManager == null) {
            synchronized (RadioManager.class) {
                if (mRadioManager == null)
                    mRadioManager = (RadioManager) ProxyFactory.newInstance().getProxyManager(new RadioManagerImpl_NB(), RadioManager.class);
            }
        }
        return mRadioManager;
    }

    @Override
    public DeviceManager getDeviceManager() {
        // Fills the same slot the parent uses, so getDeviceType reads the DSP type instead of
        // always returning -1.
        if (mDeviceManager == null) {
            synchronized (DeviceManager.class) {
                if (mDeviceManager == null)
                    mDeviceManager = (DeviceManager) ProxyFactory.newInstance().getProxyManager(new DeviceManagerImpl_NB(), DeviceManager.class);
            }
        }
        return mDeviceManager;
    }

    @Override
    public TFCardManager getTFCardManager() {
        if (mTFCardManager == null) {
            synchronized (TFCardManager.class) {
                if (mTFCardManager == null)
                    mTFCardManager = (TFCardManager) ProxyFactory.newInstance().getProxyManager(new TFCardManagerImpl_NB(), TFCardManager.class);
            }
        }
        return mTFCardManager;
    }

    @Override
    public SettingManager getSettingManager() {
        if (mSettingManager == null) {
            synchronized (SettingManager.class) {
                if (mSettingManager == null)
                    mSettingManager = (SettingManager) ProxyFactory.newInstance().getProxyManager(new SettingManagerImpl_NB(), SettingManager.class);
            }
        }
        return mSettingManager;
    }

    @Override
    public LedVibrationManager getLedVibrationManager() {
        if (mLedVibrationManager == null) {
            synchronized (LedVibrationManager.class) {
                if (mLedVibrationManager == null)
                    mLedVibrationManager = (LedVibrationManager) ProxyFactory.newInstance().getProxyManager(new LedVibrationManagerImpl_NB(), LedVibrationManager.class);
            }
        }
        return mLedVibrationManager;
    }

    @Override
    public AccessoryManager getAccessoryManager() {
        // Caching matters here: the accessory listener list lives in the instance, so a fresh
        // object per call would lose registered listeners.
        if (mAccessoryManager == null) {
            synchronized (AccessoryManager.class) {
                if (mAccessoryManager == null)
                    mAccessoryManager = (AccessoryManager) ProxyFactory.newInstance().getProxyManager(new AccessoryManagerImpl_NB(), AccessoryManager.class);
            }
        }
        return mAccessoryManager;
    }

    @Override
    public SideKeyManager getSideKeyManager() {
        if (mSideKeyManager == null) {
            synchronized (SideKeyManager.class) {
                if (mSideKeyManager == null)
                    mSideKeyManager = (SideKeyManager) ProxyFactory.newInstance().getProxyManager(new SideKeyManagerImpl_NB(), SideKeyManager.class);
            }
        }
        return mSideKeyManager;
    }

    @Override
    public MdmManger getMdmManger() {
        if (mMdmManger == null) {
            // Shares the RadioManager.class monitor with getRadioManager, so first calls to these
            // two getters run one after the other.
            synchronized (RadioManager.class) {
                if (mMdmManger == null) {
                    mMdmManger = (MdmManger) ProxyFactory.newInstance().getProxyManager(new MdmMangerImpl_NB(), MdmManger.class);
                }
            }
        }
        return mMdmManger;
    }

    @Override
    public com.dream.api.infc.SecurityManager getSecurityManager() {
        if (mSecurityManager == null) {
            // The fully qualified name keeps this interface apart from java.lang.SecurityManager,
            // which every Java file sees without an import.
            synchronized (com.dream.api.infc.SecurityManager.class) {
                if (mSecurityManager == null) {
                    mSecurityManager = (com.dream.api.infc.SecurityManager) ProxyFactory.newInstance().getProxyManager(new SecurityManagerImpl_NB(), com.dream.api.infc.SecurityManager.class);
                }
            }
        }
        return mSecurityManager;
    }
}
