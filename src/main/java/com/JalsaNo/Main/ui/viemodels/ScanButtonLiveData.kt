/*
 * Publishes true only when no break entity was passed, a shift entity was passed, and the view
 * model's current shift is not in phase 2; each callback re-reads that phase and recomputes the
 * value.
 */
package com.JalsaNo.Main.ui.viemodels

import androidx.lifecycle.MediatorLiveData

import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity
import com.JalsaNo.DB.ptt_new.entity.Phases
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity

class ScanButtonLiveData : MediatorLiveData<Boolean>() {
    var isBreak : Boolean = false
    var isShift : Boolean = false

    fun onBreakChanged(model: DashBoardViewModel, entity: BreakTimeEntity?) {
        // Scanning is disabled while the current shift is in phase 2
        isBreak = if(entity != null){
            false
        }else{
            model.currentShiftLiveData.value?.WFMPhase != Phases.PHASE_2
        }


        value = passData()
    }

    fun onShiftChanged(model: DashBoardViewModel, entity: ShiftEntity?) {
        isShift = if(entity != null){
           // A null current shift value also yields true here, since null is not equal to PHASE_2.
           model.currentShiftLiveData.value?.WFMPhase != Phases.PHASE_2
        }else{
            false
        }


        value = passData()
    }

    fun passData(): Boolean
    {
        if(isBreak && isShift) return true
        else
           return false
    }
}
