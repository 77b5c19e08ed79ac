/*
 * Has the shape of a flow catch action for a mission flow: it logs the error under the PTT tag and
 * emits nothing.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

class WeekViewMissionDetailErrorLogger : suspend (FlowCollector<MissionEntity>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MissionEntity>, error: Throwable) {
        Log.d("PTT", "wfm - WFMMissionDetailFragment - onAlert error: $error")
    }
}
