package com.JalsaNo.Main;

import android.widget.CompoundButton;

import com.JalsaNo.logs.Log;

/**
 * Records that the Wi-Fi toggle was used.
 */
class JalsaNoMain$213 implements CompoundButton.OnCheckedChangeListener {
    public JalsaNoMain$213() {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag is set true on any change, checked or unchecked.
        JalsaNoMain.setWiFiToggleClick(true);
        Log.e("PTT", "toggleUseWifi button click");
    }
}
