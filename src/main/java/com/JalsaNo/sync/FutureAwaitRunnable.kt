/*
 * Bridges a ListenableFuture into a suspended coroutine: run blocks on get(), then resumes with
 * the value, cancels on CancellationException, or resumes with the failure's cause (or the failure
 * itself if it has none).
 */
package com.JalsaNo.sync

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FutureAwaitRunnable<T>(
    val continuation: CancellableContinuation<T>,
    val future: ListenableFuture<T>
) : Runnable {
    override fun run() {
        val result = runCatching { future.get() }

        result.fold(
            onSuccess = { continuation.resume(it) },
            onFailure = {
                val cause = it.cause ?: it
                if (it is CancellationException) {
                    continuation.cancel(cause)
                } else {
                    continuation.resumeWithException(cause)
                }
            }
        )
    }
}
