/*
 * Forwards clicks to one of two setupButtons handlers on WFMMissionChecklistBottomSheetFragment.
 * Id 0 runs lambda$9 and any other id runs lambda$10, each receiving the stored fragment and the
 * clicked view.
 */
package com.JalsaNo.Main.ui.fragments;

import android.view.View;

// Anonymous lambdas → single-method classes implementing android.view.View.OnClickListener
public final class MissionChecklistClickListener implements View.OnClickListener {
    public final int id;

    /**
     * Referenced for as long as the listener is attached, which keeps the fragment reachable.
     */
    public final WFMMissionChecklistBottomSheetFragment fragment;

    public MissionChecklistClickListener(WFMMissionChecklistBottomSheetFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                WFMMissionChecklistBottomSheetFragment.setupButtons$lambda$9(this.fragment, view);
                return;
            default:
                WFMMissionChecklistBottomSheetFragment.setupButtons$lambda$10(this.fragment, view);
                return;
        }
    }
}
