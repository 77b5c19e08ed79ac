package com.JalsaNo.Main;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Checked-change listener chosen by kind. Kinds 0 and 1 handle the data roaming and screen wakeup
 * toggles on SettingsDialogOkClickListener; any other kind needs a View target.
 */
public final class MainCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public MainCheckedChangeListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        switch(this.kind) {
            default:
                JalsaNoMain.onDialogCheckChanged((View)this.target, compoundButton, b);
                return;

            case 1:
                SettingsDialogOkClickListener.onScreenWakeupToggled((SettingsDialogOkClickListener)this.target, compoundButton, b);
                return;

            case 0:
                SettingsDialogOkClickListener.onDataRoamingToggled((SettingsDialogOkClickListener)this.target, compoundButton, b);
        }
    }
}
