/*
 * Backs two dialog actions of PttButtonDragSettingsDialog: id 0 calls resetDefaults and any other
 * id calls saveSettings. Both receive the stored SharedPreferences and dialog along with the click
 * details.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;
import android.content.SharedPreferences;

// Anonymous lambdas → single-method classes implementing android.content.DialogInterface.OnClickListener
public final class PttDragSettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int id;

    /**
     * The listener does not open preferences itself; it passes this same instance to whichever
     * action runs.
     */
    public final SharedPreferences preferences;
    public final PttButtonDragSettingsDialog dialog;

    public PttDragSettingsDialogClickListener(SharedPreferences preferences, PttButtonDragSettingsDialog dialog, int id) {
        this.id = id;
        this.preferences = preferences;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.id) {
            case 0:
                PttButtonDragSettingsDialog.resetDefaults(this.preferences, this.dialog, dialogInterface, i);
                return;
            default:
                PttButtonDragSettingsDialog.saveSettings(this.preferences, this.dialog, dialogInterface, i);
                return;
        }
    }
}
