/*
 * Has the shape of a flow catch action for mission start results, which pair a mission with a
 * flag: it logs the error under the PTT tag and emits nothing.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

class WeekViewStartMissionErrorLogger : suspend (FlowCollector<Pair<MissionEntity, Boolean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<MissionEntity, Boolean>>, error: Throwable) {
        Log.d("PTT", "wfm - WFMWeekViewFragment - onStartUserMission error: $error")
    }
}
