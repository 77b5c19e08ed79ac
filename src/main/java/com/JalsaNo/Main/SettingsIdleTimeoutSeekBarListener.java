/*
 * Updates the idle timeout label while the user drags the seekbar. The label shows progress plus
 * MTService.privateCallTimeOutMin, the same offset the OK listener saves as
 * privateIdleTOWithinInterval.
 */
package com.JalsaNo.Main;

import android.widget.SeekBar;
import android.widget.TextView;

class SettingsIdleTimeoutSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final JalsaNoMain activity;
    public final TextView silentTimeoutLabel;

    public SettingsIdleTimeoutSeekBarListener(JalsaNoMain activity, TextView silentTimeoutLabel) {
        this.activity = activity;
        this.silentTimeoutLabel = silentTimeoutLabel;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        // Changes made by code, where fromUser is false, leave the label as it is.
        if (fromUser) {
            this.silentTimeoutLabel.setText(this.activity.getString(R.string.idle_time_within_template, new Object[]{progress + MTService.privateCallTimeOutMin}));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
