/*
 * Runs the block inline in the caller's coroutine and returns when it finishes.
 */
package com.JalsaNo.Main.Application

suspend fun runLaunchedJob(block: suspend () -> Unit) {
    block.invoke()
}
