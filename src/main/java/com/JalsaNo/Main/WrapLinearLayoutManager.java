package com.JalsaNo.Main;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JalsaNo.logs.Log;

/**
 * LinearLayoutManager for lists whose data can change between a notify and the next layout: an
 * inconsistency found during layout is logged instead of crashing the screen.
 */
public class WrapLinearLayoutManager extends LinearLayoutManager {

    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // When the exception hits, this layout pass is abandoned and rows may be missing until
            // the next layout.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is caught; any other exception still propagates.
            Log.e("PTT", "WrapLinearLayoutManager inconsistency: " + e.getMessage());
        }
    }
}
