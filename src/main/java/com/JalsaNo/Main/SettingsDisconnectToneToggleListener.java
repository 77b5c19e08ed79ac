/*
 * Shows the disconnect tone repeat row when the toggle is checked and sets it to GONE when
 * unchecked, using the raw View constants 0 and 8.
 */
package com.JalsaNo.Main;

import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

class SettingsDisconnectToneToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final JalsaNoMain activity;
   public final LinearLayout disconnectTonRepeatLayout;
   public final SeekBar disconnectToneRepeatSeekbar;
   public final TextView disconnectToneRepeatTextView;

   public SettingsDisconnectToneToggleListener(JalsaNoMain activity, LinearLayout disconnectTonRepeatLayout, SeekBar disconnectToneRepeatSeekbar, TextView disconnectToneRepeatTextView) {
      this.activity = activity;
      this.disconnectTonRepeatLayout = disconnectTonRepeatLayout;
      this.disconnectToneRepeatSeekbar = disconnectToneRepeatSeekbar;
      this.disconnectToneRepeatTextView = disconnectToneRepeatTextView;
   }

   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      this.disconnectTonRepeatLayout.setVisibility(isChecked ? 0 : 8);
      // Only when the toggle is checked and the seekbar sits at 0 is the label set here, to 60,
      // the value step 0 maps to. Other positions keep their current text.
      if (isChecked && this.disconnectToneRepeatSeekbar.getProgress() == 0) {
         this.disconnectToneRepeatTextView.setText(this.activity.getString(R.string.disconnect_tone_text, new Object[]{60}));
      }

   }
}
