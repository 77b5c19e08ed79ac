/*
 * One predicate class serves two id lookups. Kind 0 leaves the RowData match to JalsaNoMain, and
 * any other kind compares a Thread's id directly with the stored long.
 */
package com.JalsaNo.Main;

import java.util.function.Predicate;

// Predicate over a RowData (kind 0) or a Thread, compared against a long value.
public final class RowOrThreadFilter implements Predicate {
    /**
     * Compared with Thread.getId in the nonzero kinds: a limit of 42 matches only a thread whose
     * id is 42.
     */
    public final long limit;
    public final int kind;

    public RowOrThreadFilter(long limit, int kind) {
        this.kind = kind;
        this.limit = limit;
    }

    @Override
    public Predicate negate() {
        // Both branches return the same default negation.
        switch (kind) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final boolean test(Object object) {
        switch (kind) {
            case 0:
                return JalsaNoMain.dispatchGetRowDataById(this.limit, (RowData) object);
            default:
                // Null is rejected before the cast, so a null argument yields false rather than an
                // exception. A non-null argument that is not a Thread still throws
                // ClassCastException.
                return object != null && ((Thread) object).getId() == this.limit;
        }
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }
}
