/*
 * Keeps the disconnect tone label in step with its repeat seekbar. On every progress change,
 * whether by the user or by code, the label shows 60 plus 12 per step: progress 0 shows 60 and
 * progress 5 shows 120. This is the same formula the OK listener saves as radioToneDisconnect.
 */
package com.JalsaNo.Main;

import android.widget.SeekBar;
import android.widget.TextView;

class SettingsDisconnectToneRepeatSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   public final JalsaNoMain activity;
   public final TextView disconnectToneRepeatTextView;

   public SettingsDisconnectToneRepeatSeekBarListener(JalsaNoMain activity, TextView disconnectToneRepeatTextView) {
      this.activity = activity;
      this.disconnectToneRepeatTextView = disconnectToneRepeatTextView;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // The number is passed as the single format argument of the disconnect_tone_text string.
      String text = this.activity.getString(R.string.disconnect_tone_text, new Object[]{progress * 12 + 60});
      this.disconnectToneRepeatTextView.setText(text);
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
