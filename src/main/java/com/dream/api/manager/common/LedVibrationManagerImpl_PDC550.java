/*
 * Drives the device LED through the common manager of the DSP manager returned by the
 * "dsp_service" system service. The constructor looks up the application context, the DSP manager
 * and its common manager once, and every controlLED call reuses them. All seven arguments go to
 * the target method unchanged and in order, so their meaning and valid ranges are whatever that
 * method accepts.
 */
package com.dream.api.manager.common;

import android.content.Context;
import android.dsp.DspManager;
import android.dsp.common.CommonManager;

import com.dream.api.manager.SDKManager;
import com.dream.api.utils.ClassUtil;
import com.dream.api.utils.LogUtil;

class LedVibrationManagerImpl_PDC550 extends LedVibrationManagerImpl_Default {
    protected Context mContext;
    private DspManager mDspManager;
    private CommonManager mCommonManager;

    public LedVibrationManagerImpl_PDC550() {
        mContext = SDKManager.getApplicationContext();
        mDspManager = (DspManager)mContext.getSystemService("dsp_service");
        mCommonManager = mDspManager.getCommonManager();
    }

    /**
     * Calls the hidden HRCPP_Control_LED method of the common manager by reflection
     * and logs its result.
     */
    @Override
    public void controlLED(int mode_값, int R_led, int G_led, int B_led, int bri, int duration_on, int duration_off) {
        try {
            LogUtil.d("controlLED: result " + ClassUtil.reflectMethod(mCommonManager, "HRCPP_Control_LED"
                    , new Class[]{int.class, int.class, int.class, int.class, int.class, int.class, int.class}
                    , new Object[]{mode_값, R_led, G_led, B_led, bri, duration_on, duration_off}));
        } catch (NoSuchMethodException e) {
            // Only a missing method is caught. The call then returns normally, having done nothing
            // but log the error.
            LogUtil.e("NoSuchMethodError: " + e.getMessage());
        }
    }

}
