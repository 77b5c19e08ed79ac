/*
 * A java.util.function.Predicate used to filter rows, with the test chosen by kind.
 */
package com.JalsaNo.Main;

import android.view.View;

import java.util.function.Predicate;

/**
 * Holds no state besides kind, so one instance with a given kind always applies the same check.
 */
public final class RowDataPredicate implements Predicate {
    public final int kind;

    public RowDataPredicate(final int kind) {
        this.kind = kind;
    }

    /**
     * and, negate and or use Predicate's default bodies, so combined predicates still call
     * test on this instance.
     */
    public Predicate and(final Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(final Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(final Object o) {
        // Kind 3 tests a View for focus, so it only works on streams of views; all other kinds
        // cast to RowData. Kind 0 reads the selection flag directly, and kinds 1, 2, 4 and 5 call
        // JalsaNoMain checks. Kind 6 or any other value uses isGroupRowData.
        switch(this.kind) {
            default:
                return JalsaNoMain.isGroupRowData((RowData)o);

            case 5:
                return JalsaNoMain.dispatchUpdateMultipleChatRoomSelection103((RowData)o);

            case 4:
                return JalsaNoMain.updateSingleGroupSelectionFor((RowData)o);

            case 3:
                return ((View)o).isFocused();

            case 2:
                return JalsaNoMain.isSosRow((RowData)o);

            case 1:
                return JalsaNoMain.isCallStartedRow((RowData)o);

            case 0:
                return ((RowData)o).getIsSelected();
        }
    }
}
