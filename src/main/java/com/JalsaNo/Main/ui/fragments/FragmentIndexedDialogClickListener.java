/*
 * Forwards a dialog button click to an onSwiped handler of either LoneWorkerReportDialogFragment
 * or WFMReportFragment, depending on id. The stored fragment and index travel with the click.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

// Anonymous lambdas → single-method classes implementing android.content.DialogInterface.OnClickListener
public final class FragmentIndexedDialogClickListener implements DialogInterface.OnClickListener {
    public final int id;

    /**
     * Must be a LoneWorkerReportDialogFragment when id is 0 and a WFMReportFragment otherwise, or
     * the cast throws.
     */
    public final Fragment fragment;
    /**
     * Captured when the listener is built and passed on unchanged. It is separate from the button
     * index i that the dialog supplies on each click.
     */
    public final int index;

    public FragmentIndexedDialogClickListener(Fragment fragment, int index, int id) {
        this.id = id;
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.id) {
            case 0:
                LoneWorkerReportDialogFragment$init$1$3.onSwiped$lambda$4((LoneWorkerReportDialogFragment) this.fragment, this.index, dialogInterface, i);
                return;
            default:
                WFMReportFragment$init$1$1.onSwiped$lambda$7((WFMReportFragment) this.fragment, this.index, dialogInterface, i);
                return;
        }
    }
}
