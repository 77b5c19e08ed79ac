/*
 * Picks which shift-assignment reload the worker runs and returns its Result. With no open shift,
 * the global WFM phase decides; with an open shift that has a serverVersion, that shift's own
 * WFMPhase decides.
 */
package com.JalsaNo.sync

import androidx.work.ListenableWorker

import com.JalsaNo.DB.ptt_new.entity.Phases
import com.JalsaNo.Main.MTConstants

class WfmShiftServiceDoWork(private val service:WfmShiftService) {
    suspend fun run():ListenableWorker.Result{
        val entity = service.shiftDao.getCurrentlyOpenedShiftSync() ?: return if (MTConstants.WFM_PHASE!=Phases.PHASE_1.name){
            service.reloadDummyShiftAssignment()
        } else{
            service.reloadShiftAssignment()
        }

        if (entity.serverVersion!=null) {
            return when (entity.WFMPhase) {
                Phases.PHASE_1 -> {
                    service.reloadShiftAssignment()
                }
                else -> {
                    service.reloadDummyShiftAssignment()
                }
            }
        }
        // An open shift without a serverVersion always takes the full reload, whatever its phase.
        return service.reloadShiftAssignment()
    }
}
