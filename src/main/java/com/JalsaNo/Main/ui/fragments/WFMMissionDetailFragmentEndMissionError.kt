/*
 * Logs errors raised in the mission-entity flow under the PTT tag; nothing is emitted to the
 * collector, so no substitute entity reaches downstream.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

class WFMMissionDetailFragmentEndMissionError : suspend (FlowCollector<MissionEntity>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MissionEntity>, error: Throwable) {
        Log.d("PTT", "wfm - WFMMissionDetailFragment - onAlert error: $error")
    }
}
