/*
 * Bluetooth button tap: clears the advanced-settings state and removes dialog 12. It then opens
 * the system Bluetooth settings screen, or shows a short toast and logs when nothing handles that
 * action.
 */
package com.JalsaNo.Main;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.JalsaNo.logs.Log;

class SettingsBluetoothButtonClickListener implements View.OnClickListener {
    public final JalsaNoMain this$0;

    public SettingsBluetoothButtonClickListener(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    @Override
    public void onClick(View view) {
        JalsaNoMain.clearAdvanceSettings(this.this$0);
        this.this$0.removeDialog(12);
        try {
            Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
            // resolveActivity returns null when no installed activity handles the intent. Checking
            // it first avoids the ActivityNotFoundException that startActivity would throw.
            if (intent.resolveActivity(this.this$0.getPackageManager()) != null) {
                this.this$0.startActivity(intent);
                return;
            }
            Toast.makeText(JalsaNoMain.getTheInst(),
                           this.this$0.getString(R.string.bluetooth_setting_not_found_toast), 0)
                .show();
            Log.e("PTT", "bluetooth setting not found");
        } catch (Exception e) {
            // Any other failure is logged with its stack trace and not rethrown.
            Log.e("PTT", "bluetooth setting " + e, e);
        }
    }
}
