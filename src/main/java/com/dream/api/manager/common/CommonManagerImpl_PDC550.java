/*
 * Factory for the PDC550 model. It keeps the lone-worker, mandown, side-key and MDM getters from
 * CommonManagerImpl_Business. It replaces only the LED/vibration getter, which returns one cached,
 * ProxyFactory-wrapped PDC550 implementation; all other getters fall through to the defaults.
 */
package com.dream.api.manager.common;

import android.annotation.SuppressLint;

import com.dream.api.infc.LedVibrationManager;
import com.dream.api.utils.ProxyFactory;

@SuppressLint("WrongConstant")
class CommonManagerImpl_PDC550 extends CommonManagerImpl_Business {

    @Override
    public LedVibrationManager getLedVibrationManager() {
        if (mLedVibrationManager == null) {
            synchronized (LedVibrationManager.class) {
                if (mLedVibrationManager == null)
                    mLedVibrationManager = (LedVibrationManager) ProxyFactory.newInstance().getProxyManager(new LedVibrationManagerImpl_PDC550(), LedVibrationManager.class);
            }
        }
        return mLedVibrationManager;
    }
}
