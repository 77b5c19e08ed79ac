/*
 * Has the shape of a flow catch action for a mission flow: it logs the mission-list error under
 * the PTT tag, with no emission.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

class WeekViewMissionListErrorLogger: suspend (FlowCollector<MissionEntity>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MissionEntity>, error: Throwable) {
        Log.d("PTT", "wfm - WFMMissionListFragment - onAlert error: $error")
    }
}
