/*
 * Feeds observed values into the Flic setup fragment through one Function1 type, using kind to
 * pick which of five static helpers gets the value.
 */
package com.JalsaNo.Main.ui.fragments;

import androidx.annotation.NonNull;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * ## Function ##
 * It allow to call a function in the flic set up fragment
 */
public final class FlicSetUpFunction implements Function1 {
    /**
     * 0 to 3 select the scan button text, wizard status text, permission request and button list
     * handlers; 4 or any other value reaches the Bluetooth status handler.
     */
    public final int kind;
    @NonNull
    public final FlicSetUpFragment fragment;

    public FlicSetUpFunction(@NonNull FlicSetUpFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public final Object invoke(@NonNull Object obj) {
        // Strings, Lists and Booleans are cast per case, so a value of the wrong type throws
        // ClassCastException here.
        switch (this.kind) {
            case 0:
                return FlicSetUpFragment.setScanButtonText(this.fragment, (String) obj);
            case 1:
                return FlicSetUpFragment.setScanWizardStatusText(this.fragment, (String) obj);
            case 2:
                return FlicSetUpFragment.requestPermissions(this.fragment, (List) obj);
            case 3:
                return FlicSetUpFragment.updateFlicButtons(this.fragment, (List) obj);
            default:
                return FlicSetUpFragment.onBluetoothStatusChanged(this.fragment, (Boolean) obj);
        }
    }
}
