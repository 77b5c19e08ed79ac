/*
 * Wraps two static callbacks of ShiftRepository$getClockInOutObject$1$1 as one Function1, with the
 * selector choosing which one invoke() calls on the stored owner.
 */
package com.JalsaNo.Repository.shift;

import com.JalsaNo.Repository.shift.model.ShiftAssignments;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ClockInOutFunction implements Function1 {
    public final int selector;

    public final ShiftRepository$getClockInOutObject$1$1 owner;

    public ClockInOutFunction(ShiftRepository$getClockInOutObject$1$1 owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 picks onShiftSelected. Any other selector, such as 1, falls through to
        // onAssignmentsChanged with the argument cast to List.
        switch (this.selector) {
            case 0:
                return ShiftRepository$getClockInOutObject$1$1.onShiftSelected(this.owner, (ShiftAssignments) obj);
            default:
                return ShiftRepository$getClockInOutObject$1$1.onAssignmentsChanged(this.owner, (List) obj);
        }
    }
}
