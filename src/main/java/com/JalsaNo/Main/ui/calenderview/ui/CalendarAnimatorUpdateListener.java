/*
 * Forwards each animation frame to one of three static handlers, chosen by id, together with two
 * stored objects whose types depend on that id.
 */
package com.JalsaNo.Main.ui.calenderview.ui;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

// Shared animator listener whose two targets are cast according to id.
public final class CalendarAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Id 0 expects a CalendarAdapter target with a MonthViewHolder argument, id 1 an AppBarLayout
     * with a MaterialShapeDrawable, and any other id an ExpandCollapseAnimationHelper with a Rect.
     * A mismatched pair fails with ClassCastException on the first frame.
     */
    public final int id;
    public final Object target;
    public final Object argument;

    public CalendarAnimatorUpdateListener(int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The ValueAnimator is passed through unchanged, so each handler can read the current
        // animated value from it.
        switch (this.id) {
            case 0:
                CalendarAdapter.onMonthAnimationUpdate((CalendarAdapter) this.target, (MonthViewHolder) this.argument, valueAnimator);
                return;
            case 1:
                AppBarLayout.a((AppBarLayout) this.target, (MaterialShapeDrawable) this.argument, valueAnimator);
                return;
            default:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) this.target, (Rect) this.argument, valueAnimator);
                return;
        }
    }
}
