/*
 * Forwards each change of the geo-client switch to the static JalsaNoMain.setGeoToggleClick. The
 * value is inverted.
 */
package com.JalsaNo.Main;

import android.widget.CompoundButton;

class SettingsGeoClientToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final JalsaNoMain this$0;

    public SettingsGeoClientToggleListener(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A checked switch passes 0 and an unchecked one passes 1.
        if (isChecked) {
            JalsaNoMain.setGeoToggleClick(0);
        } else {
            JalsaNoMain.setGeoToggleClick(1);
        }
        this.this$0.sharedPreferences.edit();
    }
}
