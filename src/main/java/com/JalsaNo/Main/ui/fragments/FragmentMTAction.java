/*
 * Packages a fragment and an Intent as an MTAction, so a permission-gated step can run later.
 * Calling perform hands both to the launch helper of the fragment kind chosen at construction.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.JalsaNo.permission.MTAction;

/**
 * ## MTAction ##
 * It provide the ability to perform an action that requires runtime permissions on a fragment
 */
public final class FragmentMTAction implements MTAction {
    /**
     * 0 means mission detail, 1 means report, and any other value means request detail.
     */
    public final int kind;

    @NonNull
    public final Fragment fragment;
    @NonNull
    public final Intent intent;

    public FragmentMTAction(@Nullable Fragment fragment, @Nullable Intent intent, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.intent = intent;
    }

    @NonNull
    @Override
    public final Object perform() {
        // The stored fragment is cast to the class for its kind, the intent is passed on as
        // stored, and perform returns the helper's result.
        switch (this.kind) {
            case 0:
                return WFMMissionDetailFragment.launchIntentAction((WFMMissionDetailFragment) this.fragment, this.intent);
            case 1:
                return WFMReportFragment.launchIntentAction((WFMReportFragment) this.fragment, this.intent);
            default:
                return WFMRequestDetailFragment.launchIntentAction((WFMRequestDetailFragment) this.fragment, this.intent);
        }
    }
}
