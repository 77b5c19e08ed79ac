package com.JalsaNo.Main;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives a list of the main screen its layout manager once the list is laid out.
 */
class ListLayoutManagerSetter {
    public final JalsaNoMain this$0;
    public final RecyclerView val$list;

    public ListLayoutManagerSetter(JalsaNoMain jalsaNoMain, RecyclerView list) {
        this.this$0 = jalsaNoMain;
        this.val$list = list;
    }

    public static void applyLayoutManager(ListLayoutManagerSetter target, WrapLinearLayoutManager layoutManager) {
        if (target.val$list != null) {
            target.val$list.setLayoutManager(layoutManager);
        }
    }
}
