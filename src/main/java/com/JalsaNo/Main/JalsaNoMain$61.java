package com.JalsaNo.Main;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives a list of the main screen its layout manager once the list is laid out.
 */
class JalsaNoMain$61 {
    public final JalsaNoMain this$0;
    public final RecyclerView val$list;

    public JalsaNoMain$61(JalsaNoMain jalsaNoMain, RecyclerView list) {
        this.this$0 = jalsaNoMain;
        this.val$list = list;
    }

    public static void applyLayoutManager(JalsaNoMain$61 target, WrapLinearLayoutManager layoutManager) {
        if (target.val$list != null) {
            target.val$list.setLayoutManager(layoutManager);
        }
    }
}
