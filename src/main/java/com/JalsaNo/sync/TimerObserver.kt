package com.JalsaNo.sync

import android.content.Context
import androidx.work.WorkManager

/**
 * The periodic WFM token renewal timer.
 */
object TimerObserver {
    /** Stops the periodic token renewal; it is scheduled again at the next sign-in. */
    fun deleteTimer(context: Context) {
        // The name must be the unique work name the renewal is enqueued under. Cancelling a name
        // with nothing scheduled does nothing.
        WorkManager.getInstance(context).cancelUniqueWork(WFMRenewTokenService.TAG_RENEW_TOKEN)
    }
}
