/*
 * Matches the suspend (collector, throwable) shape of Flow.catch for DataEntity flows; it writes
 * one PTT debug line and never emits to the collector.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs errors of the unmatched QR data alert flow.
 * */

internal class WFMReportFragmentUnmatchedQrError : suspend (FlowCollector<in DataEntity>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<in DataEntity>, throwable: Throwable) {
        Log.d("PTT", "wfm - WFMReportFragment - onAlert error: ${throwable}")
    }
}
