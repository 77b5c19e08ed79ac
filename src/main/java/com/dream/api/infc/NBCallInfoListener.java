package com.dream.api.infc;

import com.dream.api.bean.NBCallInfoBean;

/**
 * Registered through CallManager.registerNBCallInfoListener, separately from CallManagerListener.
 */
public interface NBCallInfoListener {
    void onNBCallInfo(NBCallInfoBean callInfo);
}
