/*
 * Exposes an IconClassifier as a java.util.function.Predicate, handing each test to a static
 * helper on the classify icon dialog.
 */
package com.JalsaNo.Main.ui.fragments;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ClassifyIconPredicate implements Predicate {
    public final IconClassifier filter;

    public ClassifyIconPredicate(IconClassifier iconClassifier) {
        this.filter = iconClassifier;
    }

    /**
     * Passes the stored classifier and the tested element through unchanged; the result is
     * whatever the dialog helper decides.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ClassifyIconDialog.applyPredicate(this.filter, obj);
    }

    /**
     * The and, negate and or methods forward to the backport library's default implementations,
     * which combine with this test in the usual short-circuit way.
     */
    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }
}
