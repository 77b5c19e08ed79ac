/*
 * Forwards a checked-state change to either the lone-worker monitoring toggle or the QR torch
 * toggle. The held fragment is cast to the type the selector requires.
 */
package com.JalsaNo.Main.ui.fragments;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

public final class FragmentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int selector;
    public final Fragment fragment;

    public FragmentCheckedChangeListener(final Fragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override()
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Selector 0 needs a LoneWorkerFragment. Every other value needs a QRBottomSheetFragment,
        // or the cast throws at toggle time.
        switch (this.selector) {
            case 0: {
                LoneWorkerFragment.onMonitoringToggled$lambda$21((LoneWorkerFragment)this.fragment, buttonView, isChecked);
                return;
            }
            default: {
                QRBottomSheetFragment.onTorchToggled$lambda$6((QRBottomSheetFragment)this.fragment, buttonView, isChecked);
                return;
            }
        }
    }
}
