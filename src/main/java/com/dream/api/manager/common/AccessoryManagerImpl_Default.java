/*
 * No-op AccessoryManager: every method returns at once, so listeners are never stored or called
 * and no request reaches any accessory. CommonManagerImpl_Default returns a new one of these on
 * each getAccessoryManager call.
 */
package com.dream.api.manager.common;

import android.os.Looper;

import com.dream.api.infc.AccessoryListener;
import com.dream.api.infc.AccessoryManager;

class AccessoryManagerImpl_Default implements AccessoryManager {

    @Override
    public void addAccessoryListener(AccessoryListener accessoryListener) {

    }

    @Override
    public void addAccessoryListener(AccessoryListener accessoryListener, Looper looper) {

    }

    @Override
    public void removeAccessoryListener(AccessoryListener accessoryListener) {

    }

    @Override
    public void accTransparentDataWithAP(int uSubCmdID, int uParam, byte[] btDatas) {

    }

    @Override
    public void getCurrentAccType() {

    }
}
