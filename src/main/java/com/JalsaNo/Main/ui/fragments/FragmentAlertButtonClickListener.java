/*
 * Forwards an alert button press to a static handler on one of four fragment types. The fragment
 * is stored as a plain Fragment and is cast to the type that the selector implies.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class FragmentAlertButtonClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final Fragment fragment;

    public FragmentAlertButtonClickListener(final Fragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override()
    public final void onClick(final DialogInterface dialog, final int which) {
        // Selector 0 expects a LoneWorkerFragment, 1 a MapFragment and 2 a WFMRequestListFragment.
        // Any other value expects a WFMSignInFragment. A wrong pairing is caught only as
        // ClassCastException when the button is clicked.
        switch (this.selector) {
            case 0: {
                LoneWorkerFragment.onOpenLocationSettings$lambda$18((LoneWorkerFragment)this.fragment, dialog, which);
                return;
            }
            case 1: {
                MapFragment.openLocationSettings$lambda$10((MapFragment)this.fragment, dialog, which);
                return;
            }
            case 2: {
                WFMRequestListFragment$init$1$simpleCallback$1.dismissAndRefresh$lambda$3((WFMRequestListFragment)this.fragment, dialog, which);
                return;
            }
            default: {
                WFMSignInFragment.onAlertPositiveClick$lambda$2((WFMSignInFragment)this.fragment, dialog, which);
                return;
            }
        }
    }
}
