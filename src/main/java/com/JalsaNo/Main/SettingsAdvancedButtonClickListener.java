/*
 * Advanced button tap: removes dialog 12, so it is rebuilt when next shown, and opens dialog 41.
 */
package com.JalsaNo.Main;

import android.view.View;

class SettingsAdvancedButtonClickListener implements View.OnClickListener {
    public final JalsaNoMain this$0;

    public SettingsAdvancedButtonClickListener(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    @Override
    public void onClick(View view) {
        this.this$0.removeDialog(12);
        this.this$0.showDialog(41);
    }
}
