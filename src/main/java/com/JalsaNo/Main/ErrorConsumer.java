/*
 * Passes each RxJava error it receives, cast to Throwable, to JalsaNoMain.runWfmObserverError.
 */
package com.JalsaNo.Main;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    @Override
    public final void accept(Object throwable) {
        JalsaNoMain.runWfmObserverError((Throwable)throwable);
    }
}
