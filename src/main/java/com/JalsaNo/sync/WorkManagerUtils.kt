/*
 * Builds a WorkManager constraint that lets work start only while a network connection is
 * available.
 */
package com.JalsaNo.sync

import androidx.work.Constraints
import androidx.work.NetworkType

object WorkManagerUtils {

    fun getNetworkConstraint(): Constraints {
        return Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
