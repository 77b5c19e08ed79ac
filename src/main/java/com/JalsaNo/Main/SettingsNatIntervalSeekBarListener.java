/*
 * Shows the NAT-interval seek bar position as a number of seconds. Unlike the other seek bar
 * listeners, it needs no activity reference.
 */
package com.JalsaNo.Main;

import android.widget.SeekBar;
import android.widget.TextView;

class SettingsNatIntervalSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TextView val$label;

    public SettingsNatIntervalSeekBarListener(TextView textView) {
        this.val$label = textView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags rewrite the label; progress 30 gives "(30 sec)".
        if (fromUser) {
            this.val$label.setText("(" + progress + " sec)");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
