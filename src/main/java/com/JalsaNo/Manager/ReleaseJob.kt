package com.JalsaNo.Manager

import com.JalsaNo.logs.Log

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

private const val TAG = "ButtonEventDispatcher"

/**
 * Delayed PTT release job - can be cancelled by new DOWN event
 */
internal suspend fun ButtonEventDispatcher.releaseJob(keyCode: Int, triggeredBy: String) {
    try {
        // Cancelling the job during this delay throws CancellationException, so a new DOWN within
        // releaseDelayMs keeps PTT on.
        delay(releaseDelayMs)

        // Check if a new DOWN event came while we were waiting
        // Also check if PTT was already stopped by another mechanism
        if (pressedKeys.contains(keyCode) || pttStartedInToggleMode || !isPttTransmitting) {
            Log.d(TAG, "    Delayed release cancelled - new DOWN event received or PTT stopped by other means")
            return
        }

        Log.i(TAG, "=== PTT HOLD STOP (DELAYED) === triggered by: $triggeredBy release after ${releaseDelayMs}ms delay")

        isPttTransmitting = false
        pttInitiatorKeyCode = -1
        pttStartedInToggleMode = false
        _buttonEvents.emit(ButtonEventDispatcher.ButtonEvent.PttStopped(keyCode, triggeredBy))
        triggerPttUp(triggeredBy)

    } catch (e: CancellationException) {
        // Job was cancelled (new DOWN event came)
        Log.d(TAG, "    Pending release for keyCode=$keyCode was cancelled (new DOWN event)")
    } finally {
        // Runs on completion, early return or cancellation, clearing this key's pending entry.
        pendingReleases.remove(keyCode)
    }
}
