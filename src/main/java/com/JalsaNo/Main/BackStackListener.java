/*
 * Listens to a FragmentManager's back stack on behalf of the main activity. The started,
 * progressed, committed and cancelled callbacks are handed to static j_2 helpers with the same
 * arguments. Only a completed back stack change reaches the activity, through
 * JalsaNoMain.observeWfm.
 */
package com.JalsaNo.Main;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.j_2;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final JalsaNoMain activity;
    public final FragmentManager fragmentManager;

    public BackStackListener(JalsaNoMain activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onBackStackChangeCancelled() {
        j_2.a(this);
    }

    @Override
    public final void onBackStackChangeCommitted(Fragment third, boolean second) {
        j_2.b(this,third,second);
    }

    @Override
    public final void onBackStackChangeProgressed(BackEventCompat backEvent) {
        j_2.c(this, backEvent);
    }

    @Override
    public final void onBackStackChangeStarted(Fragment third, boolean second) {
        j_2.d(this, third, second);
    }

    @Override
    public final void onBackStackChanged() {
            // Passes the manager stored at construction, not one read from the event, so the
            // listener should be added to that same manager.
            JalsaNoMain.observeWfm(activity,fragmentManager);
    }
}
