/*
 * Adapts JalsaNoApplication.pairLongWithString to Kotlin's two-argument Function2, casting the
 * first argument to Long and the second to String.
 */
package com.JalsaNo.Main.Application;

import kotlin.jvm.functions.Function2;

public final class LongStringInvoker implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return JalsaNoApplication.pairLongWithString((Long) obj, (String) obj2);
    }
}
