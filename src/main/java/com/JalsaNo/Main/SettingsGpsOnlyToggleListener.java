/*
 * Shows the gps_only_setting_toast message through JalsaNoMain.makeText when the GPS-only switch
 * becomes checked. Unchecking it shows nothing.
 */
package com.JalsaNo.Main;

import android.widget.CompoundButton;

class SettingsGpsOnlyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final JalsaNoMain this$0;

    public SettingsGpsOnlyToggleListener(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.this$0.makeText(R.string.gps_only_setting_toast, 1);
        }
    }
}
