/*
 * RxJava function whose apply hands each value to SimpleEventBus.passThrough and returns that
 * result.
 */
package com.JalsaNo.Main.ArchiverPackage;

import io.reactivex.functions.Function;

public final class EventBusUnwrapFunction implements Function {

    @Override
    public final Object apply(Object t) {
        return SimpleEventBus.passThrough(t);
    }
}
