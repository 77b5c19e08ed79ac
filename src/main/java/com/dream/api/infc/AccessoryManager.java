package com.dream.api.infc;

import android.os.Looper;

/**
 * Accessory control, handed out by CommonManager.getAccessoryManager.
 */
public interface AccessoryManager {
    void addAccessoryListener(AccessoryListener accessoryListener);

    void addAccessoryListener(AccessoryListener accessoryListener, Looper looper);

    void removeAccessoryListener(AccessoryListener accessoryListener);

    void accTransparentDataWithAP(int uSubCmdID, int uParam, byte[] btDatas);

    void getCurrentAccType();
}
