package com.JalsaNo.Main;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

// Call log row predicate; kind selects which JalsaNoMain check is applied.
public final class CallLogRowFilter implements Predicate {
    /**
     * Values 0 to 3 pick a named check. Any other value, negatives included, reaches
     * dispatchPrepareOptionsMenu108.
     */
    public final int kind;
    public final JalsaNoMain main;

    public CallLogRowFilter(JalsaNoMain main, int kind) {
        this.kind = kind;
        this.main = main;
    }

    /**
     * Every kind negates the same way, so a new kind needs no change here.
     */
    @Override
    public Predicate negate() {
        switch (kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    /**
     * Each element must be a CallLogRowData, or the cast throws. The result is whatever the chosen
     * check returns.
     */
    @Override
    public boolean test(Object object) {
        switch (kind) {
            case 0:
                return JalsaNoMain.matchesCallLogFilter(this.main, (CallLogRowData) object);
            case 1:
                return JalsaNoMain.matchCallLogRow(this.main, (CallLogRowData) object);
            case 2:
                return JalsaNoMain.onCallLogSelected(this.main, (CallLogRowData) object);
            case 3:
                return JalsaNoMain.onCallLogRowSelected(this.main, (CallLogRowData) object);
            default:
                return JalsaNoMain.dispatchPrepareOptionsMenu108(this.main, (CallLogRowData) object);
        }
    }

    /**
     * and/or combine this test with another through the Predicate$_CC default helpers.
     */
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }
}
