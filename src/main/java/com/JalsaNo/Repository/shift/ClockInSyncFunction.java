/*
 * Exposes two static methods of ShiftRepository$performClockInSync$2$6$1 as one stateless
 * Function1, and the selector picks which one runs.
 */
package com.JalsaNo.Repository.shift;

import kotlin.jvm.functions.Function1;

public final class ClockInSyncFunction implements Function1 {
    public final int selector;

    public ClockInSyncFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 expects a String. Any other selector expects a Long, and an argument of the
        // wrong type throws ClassCastException.
        switch (this.selector) {
            case 0:
                return ShiftRepository$performClockInSync$2$6$1.logShiftInfo((String) obj);
            default:
                return ShiftRepository$performClockInSync$2$6$1.logCheckListCallback((Long) obj);
        }
    }
}
