/*
 * Adds the DSP type to the default device information: getDeviceType asks the dsp_service
 * DspManager and falls back to -1 when that service is absent.
 */
package com.dream.api.manager.common;

import android.dsp.proxy.DspManager;

class DeviceManagerImpl_NB extends DeviceManagerImpl_Default {
    private DspManager mDspManager;

    public DeviceManagerImpl_NB(){
        mDspManager = (DspManager) mContext.getSystemService("dsp_service");
    }

    @Override
    public int getDeviceType() {
        if (mDspManager!=null){
            return mDspManager.getDspType();
        }
        return -1;
    }
}
