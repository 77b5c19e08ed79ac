/*
 * Routes a Function1 call to one of two static methods, each handed the stored ShiftRepository
 * plus the cast argument, with the selector choosing which.
 */
package com.JalsaNo.Repository.shift;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ShiftRepositorySyncFunction implements Function1 {
    public final int selector;

    public final ShiftRepository repository;

    public ShiftRepositorySyncFunction(ShiftRepository repository, int selector) {
        this.selector = selector;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 treats the argument as a String, while any other value, such as 1, treats it
        // as a List.
        switch (this.selector) {
            case 0:
                return ShiftRepository$performClockInSync$2.launchMainCoroutine(this.repository, (String) obj);
            default:
                return ShiftRepository.mapClockInOutObjects(this.repository, (List) obj);
        }
    }
}
