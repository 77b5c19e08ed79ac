/*
 * Logs errors from a flow of data entities under the PTT tag; the collector receives no substitute
 * value.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

class WFMMissionDetailFragmentUnmatchedQrError : suspend (FlowCollector<DataEntity>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataEntity>, error: Throwable) {
        Log.d("PTT", "wfm - WFMMissionDetailFragment - onAlert error: $error")
    }
}
