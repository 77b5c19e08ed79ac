/*
 * Forwards lone-worker screen clicks to the cancel, info or report handler, chosen by the selector
 * stored with the fragment at construction.
 */
package com.JalsaNo.Main.ui.fragments;

import android.view.View;

public final class LoneWorkerClickListener implements View.OnClickListener {
    public final int selector;
    public final LoneWorkerFragment fragment;

    public LoneWorkerClickListener(final LoneWorkerFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override()
    public final void onClick(final View view) {
        // 0 is cancel and 1 is info. Any other value, for example 2, runs the report handler.
        switch (this.selector) {
            case 0: {
                LoneWorkerFragment.onCancelClicked$lambda$17(this.fragment, view);
                return;
            }
            case 1: {
                LoneWorkerFragment.onInfoClicked$lambda$15(this.fragment, view);
                return;
            }
            default: {
                LoneWorkerFragment.onReportClicked$lambda$18(this.fragment, view);
                return;
            }
        }
    }
}
