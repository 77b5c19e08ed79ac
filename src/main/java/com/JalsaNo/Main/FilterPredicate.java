/*
 * Predicate with two modes chosen by kind: kind 0 checks a GetMyRecordingSchedule against the
 * stored String through MTService.matchesRecordingSchedule, any other kind tests whether a Long is
 * in the stored List.
 */
package com.JalsaNo.Main;

import com.JalsaNo.Model.GetMyRecordingSchedule;

import java.util.List;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public FilterPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * and, negate and or all defer to the interface defaults, so composition works the same for
     * either kind.
     */
    public Predicate and(Predicate predicate) {
        int i = this.kind;
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    public Predicate or(Predicate predicate) {
        int i = this.kind;
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return MTService.matchesRecordingSchedule((String) this.target, (GetMyRecordingSchedule) obj);
            default:
                // Membership uses List.contains, so a match follows Long.equals; for example, a
                // list holding 5L accepts the argument 5L.
                return ((List) this.target).contains((Long) obj);
        }
    }
}
