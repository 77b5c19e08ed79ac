/*
 * Keeps the error-tone volume label in step with its seek bar and shows the value as a percentage.
 */
package com.JalsaNo.Main;

import android.widget.SeekBar;
import android.widget.TextView;

class SettingsErrorToneSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final JalsaNoMain this$0;
    public final TextView val$label;

    public SettingsErrorToneSeekBarListener(JalsaNoMain jalsaNoMain, TextView textView) {
        this.this$0 = jalsaNoMain;
        this.val$label = textView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags rewrite the label. At progress 25 it reads the error_tone_vol string
        // followed by " (25 %)".
        if (fromUser) {
            this.val$label.setText(this.this$0.getString(R.string.error_tone_vol) + " (" + progress + " %)");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
