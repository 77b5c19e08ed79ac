/*
 * Acts as a one-argument Kotlin function tied to one RecyclerView, and kind decides how the
 * argument is read. With kind 0 the argument is an Integer position passed to
 * StickyHeaderDecoration.forPosition; with any other kind it is a View passed to forView.
 */
package com.JalsaNo.Main.ui.stickyheader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class StickyHeaderCallback implements Function1 {
    // Selects which callback body runs in invoke()
    public final int kind;
    public final RecyclerView recyclerView;

    public StickyHeaderCallback(RecyclerView recyclerView, int i) {
        this.kind = i;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a non-null Integer: any other type fails the cast, and null throws
                // when it is unboxed on the next line.
                Integer num = (Integer) arg;
                int intValue = num.intValue();
                return StickyHeaderDecoration.forPosition(this.recyclerView, intValue);
            default:
                // The cast to View throws for any non-View argument, but a null argument passes
                // through to forView.
                return StickyHeaderDecoration.forView(this.recyclerView, (View) arg);
        }
    }
}
