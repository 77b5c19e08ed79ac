/*
 * Bridges a ListenableFuture to a coroutine. When run, it blocks on the future's result and either
 * resumes the continuation with it, cancels the continuation, or resumes it with the failure.
 */
package com.JalsaNo.Main.ui.fragments

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class FutureAwaitRunnable(
    private val continuation: CancellableContinuation<Any?>,
    private val future: ListenableFuture<Any?>,
) : Runnable {
    override fun run() {
        try {
            val result = future.get()
            continuation.resume(result)
        } catch (e: Throwable) {
            // An execution failure arrives wrapped, so its cause is unwrapped; a throwable without
            // a cause is passed on unchanged.
            val cause = e.cause ?: e
            if (e is CancellationException) {
                continuation.cancel(cause)
            } else {
                continuation.resumeWithException(cause)
            }
        }
    }
}
