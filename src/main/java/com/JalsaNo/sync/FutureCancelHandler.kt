/*
 * On invocation cancels the wrapped future without interrupting a running thread; the cause is
 * ignored.
 */
package com.JalsaNo.sync

import com.google.common.util.concurrent.ListenableFuture

class FutureCancelHandler(
    val future: ListenableFuture<*>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
