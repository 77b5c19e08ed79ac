package com.JalsaNo.Main.ui.fragments

import com.google.common.util.concurrent.ListenableFuture

// Cancels the future when the awaiting coroutine is cancelled.
class WFMMissionDetailFragmentAwaitCancel(private val future: ListenableFuture<Any?>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // false lets a running task finish instead of interrupting it. The cancel cause is
        // ignored.
        future.cancel(false)
    }
}
