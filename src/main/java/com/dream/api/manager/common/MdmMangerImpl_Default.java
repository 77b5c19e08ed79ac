/*
 * Fallback MDM manager. It keeps the application context for subclasses and answers every call
 * with null or false.
 */
package com.dream.api.manager.common;

import android.content.Context;

import com.dream.api.infc.MdmManger;
import com.dream.api.manager.SDKManager;

public class MdmMangerImpl_Default implements MdmManger {
    protected Context mContext;
    public MdmMangerImpl_Default() {
        mContext = SDKManager.getApplicationContext();
    }
    @Override
    public String getPocConfigInfo() {
        return null;
    }

    @Override
    public boolean setPocConfigInfo(String param) {
        return false;
    }

    @Override
    public String getMdmCPSParam(int param) {
        return null;
    }
}
