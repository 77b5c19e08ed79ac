/*
 * Forwards a compound button's checked change to a static handler picked by kind, casting the
 * stored target and extra to the types that handler takes.
 */
package com.JalsaNo.Main.adapter;

import android.widget.CompoundButton;

import com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity;
import com.JalsaNo.Main.ui.adapter.ButtonMappingAdapter;
import com.JalsaNo.Main.ui.model.FlicButtonData;

/**
 * Single checked-change listener that routes to the handler selected by {@code kind}.
 */
public final class DispatchingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public DispatchingCheckedChangeListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only kind 0 is handled, passing the adapter as target and the button data as extra; any
        // other kind ignores the change, and mismatched objects throw ClassCastException.
        switch (kind) {
            case 0 -> FlicButtonRecyclerViewAdapter.onButtonCheckedChange((FlicButtonRecyclerViewAdapter) target, (FlicButtonData.ButtonData) extra, buttonView, isChecked);
        }
    }
}
