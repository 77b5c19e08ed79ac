/*
 * One class stands in for five call log checks. The constructor fixes the activity and a kind, and
 * each test casts its argument to CallLogRowData before calling a static JalsaNoMain check. The
 * and, or and negate combinators come from the Predicate defaults, so chaining behaves the same
 * for every kind.
 */
package com.JalsaNo.Main;

import java.util.function.Predicate;

// Call log row predicate; kind selects which JalsaNoMain check is applied.
public final class CallLogRowFilter implements Predicate {
    /**
     * Values 0 to 3 pick a named check, and 4 or any other value falls to the default branch.
     */
    public final int kind;
    public final JalsaNoMain main;

    public CallLogRowFilter(JalsaNoMain main, int kind) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public Predicate negate() {
        // Every branch returns the same default negation, so kind makes no difference here.
        switch (kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public boolean test(Object object) {
        switch (kind) {
            case 0:
                // In this branch and in every other, an argument that is not a CallLogRowData
                // throws ClassCastException.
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
     * and/or combine this test with another through Predicate's default methods.
     */
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }
}
