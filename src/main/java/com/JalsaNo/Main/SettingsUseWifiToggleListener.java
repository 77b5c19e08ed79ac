/*
 * Any change of the use-WiFi switch, on or off, calls JalsaNoMain.setWiFiToggleClick(true) and
 * logs an error-level line.
 */
package com.JalsaNo.Main;

import android.widget.CompoundButton;

import com.JalsaNo.logs.Log;

class SettingsUseWifiToggleListener implements CompoundButton.OnCheckedChangeListener {
    public SettingsUseWifiToggleListener() {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        JalsaNoMain.setWiFiToggleClick(true);
        Log.e("PTT", "toggleUseWifi button click");
    }
}
