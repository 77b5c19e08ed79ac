/*
 * Hands a completed ListenableFuture's outcome to a suspended coroutine: a value resumes the
 * continuation, and a failure or a cancellation is passed on to it instead.
 */
package com.JalsaNo.Main.ui.fragments

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

// Resumes the continuation once the future has completed.
class WFMMissionDetailFragmentAwaitResume(
    private val continuation: CancellableContinuation<Any?>,
    private val future: ListenableFuture<Any?>,
) : Runnable {
    override fun run() {
        try {
            continuation.resume(future.get())
        } catch (e: Throwable) {
            // get() wraps a failure in ExecutionException, so its cause is unwrapped; for example,
            // an IOException inside the future resumes the coroutine with that IOException.
            val cause = e.cause ?: e
            if (e is CancellationException)
                continuation.cancel(cause)
            else
                continuation.resumeWithException(cause)
        }
    }
}
