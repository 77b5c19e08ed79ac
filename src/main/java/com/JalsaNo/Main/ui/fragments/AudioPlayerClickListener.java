/*
 * Routes a view click to one of three static handlers on AudioPlayerDialogFragment, chosen by the
 * id set at construction, and passes the bound fragment and the clicked view.
 */
package com.JalsaNo.Main.ui.fragments;

import android.view.View;

// Anonymous lambdas → single-method classes implementing View.OnClickListener
public final class AudioPlayerClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 and 1 each have their own branch, and any other value, negative ones
     * included, falls through to the third.
     */
    public final int id;

    /**
     * Passed to whichever handler runs, and held for as long as the listener is attached.
     */
    public final AudioPlayerDialogFragment fragment;

    public AudioPlayerClickListener(AudioPlayerDialogFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                AudioPlayerDialogFragment.setupClickListeners$lambda$0(this.fragment, view);
                return;
            case 1:
                AudioPlayerDialogFragment.setupClickListeners$lambda$1(this.fragment, view);
                return;
            default:
                AudioPlayerDialogFragment.setupClickListeners$lambda$2(this.fragment, view);
                return;
        }
    }
}
