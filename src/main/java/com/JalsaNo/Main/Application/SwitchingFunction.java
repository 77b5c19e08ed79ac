/*
 * Wraps a stored Kotlin Function1 as an RxJava Function, sending each applied value to one of two
 * static JalsaNoApplication mappers chosen by the case index.
 */
package com.JalsaNo.Main.Application;

import app.dispatch.ResultMapper;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SwitchingFunction implements Function {
    public final int caseIndex;
    public final Function1 function;

    public SwitchingFunction(int i, Function1 function1) {
        this.caseIndex = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Index 0 casts the stored function to ResultMapper; any other index casts it to
        // ApplicationSwitchInvoker. A mismatched pairing throws ClassCastException when apply
        // runs.
        switch (this.caseIndex) {
            case 0:
                return JalsaNoApplication.mapValueToObservable((ResultMapper) this.function, obj);
            default:
                return JalsaNoApplication.mapToObservable((ApplicationSwitchInvoker) this.function, obj);
        }
    }
}
