/*
 * Cancels the future without interrupting its running thread whenever it is invoked; cancelling a
 * future that has already finished has no effect.
 */
package com.JalsaNo.Main.ui.fragments

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CompletionHandler

class FutureCancelHandler(
    private val future: ListenableFuture<Any?>,
) : CompletionHandler {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
