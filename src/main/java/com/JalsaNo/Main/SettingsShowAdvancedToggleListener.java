/*
 * Reacts to the show-advanced switch only while JalsaNoMain.isAdvanceSettings reports false for
 * the activity.
 */
package com.JalsaNo.Main;

import android.view.View;
import android.widget.CompoundButton;

class SettingsShowAdvancedToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final JalsaNoMain this$0;
    public final View val$panel;

    public SettingsShowAdvancedToggleListener(JalsaNoMain jalsaNoMain, View view) {
        this.this$0 = jalsaNoMain;
        this.val$panel = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When isAdvanceSettings is true, nothing happens. Otherwise the panel is set to GONE (8)
        // whichever way the switch moves.
        if (!JalsaNoMain.isAdvanceSettings(this.this$0)) {
            if (isChecked) {
                this.val$panel.setVisibility(8);
            } else {
                this.val$panel.setVisibility(8);
            }
        }
    }
}
