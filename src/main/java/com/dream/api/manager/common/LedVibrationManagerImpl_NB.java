/*
 * Drives the LED and vibrator of NB devices through the DSP CommonManager obtained from
 * dsp_service. Each control call first makes sure a one-shot broadcast receiver is registered for
 * its reply action, then sends the command. The receiver logs the result extra and unregisters
 * itself, clearing its field so the next call registers a new one. LED and vibration replies are
 * tracked separately.
 */
package com.dream.api.manager.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dsp.proxy.CommonManager;
import android.dsp.proxy.DspManager;

import com.dream.api.manager.SDKManager;
import com.dream.api.utils.LogUtil;

class LedVibrationManagerImpl_NB extends LedVibrationManagerImpl_Default {
    protected Context mContext = SDKManager.getApplicationContext();

    private DspManager mDspManager;
    private CommonManager mCommonManager;
    /**
     * Null means no reply is pending for that command type; a non-null value is the receiver
     * currently registered.
     */
    private LedReceiver mLedReceiver = null;
    private VibrationReceiver mVibrationReceiver = null;

    public LedVibrationManagerImpl_NB() {
        mDspManager = (DspManager) mContext.getSystemService("dsp_service");
        mCommonManager = mDspManager.getCommonManager();
    }

    @Override
    public void controlLED(int ledIndex, int ledFlashMode, int ledFlashColor, int ledTimeOn, int ledTimeOff, int ledFlashNumber,int reserve) {
        // Calls made before the previous reply arrives reuse the registered receiver, and the
        // first reply unregisters it, so later replies from those calls are not logged.
        if (mLedReceiver == null) {
            mLedReceiver = new LedReceiver();
            IntentFilter ledFilter = new IntentFilter();
            ledFilter.addAction("com.dream.action.common_led_reply");
            mContext.registerReceiver(mLedReceiver, ledFilter);
        }
        mCommonManager.sendControlLed(ledIndex, ledFlashMode, ledFlashColor, ledTimeOn, ledTimeOff, ledFlashNumber);
    }

    @Override
    public void controlVibration(int count, int oneTime, int inteval, int type,int reserve) {
        if (mVibrationReceiver == null){
            mVibrationReceiver = new VibrationReceiver();
            IntentFilter vibrationFilter = new IntentFilter();
            vibrationFilter.addAction("com.dream.action.common_vibration_reply");
            mContext.registerReceiver(mVibrationReceiver, vibrationFilter);
        }
        mCommonManager.sendControlVibration(count, oneTime, inteval, type, reserve);
    }

    public class LedReceiver extends BroadcastReceiver {
        private LedReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // A missing result extra is logged as -1.
                LogUtil.d("controlLED result: " + intent.getIntExtra("result", -1));
            }
            // Clearing the field after unregistering lets the next controlLED call register a
            // fresh receiver.
            if (mLedReceiver != null) {
                mContext.unregisterReceiver(mLedReceiver);
                mLedReceiver = null;
            }
        }
    }
    public class VibrationReceiver extends BroadcastReceiver{
        private VibrationReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                LogUtil.d("VibrationReceiver result: " + intent.getIntExtra("result", -1));
            }
            // Mirrors LedReceiver for the vibration reply action.
            if (mVibrationReceiver != null) {
                mContext.unregisterReceiver(mVibrationReceiver);
                mVibrationReceiver = null;
            }
        }
    }
}
