/*
 * Publishes true only after the latest break callback received null and the latest shift callback
 * received an entity.
 */
package com.JalsaNo.Main.ui.viemodels

import androidx.lifecycle.MediatorLiveData

import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity

class BtFourButtonsLiveData : MediatorLiveData<Boolean>() {
    var isBreak : Boolean = false
    var isShift : Boolean = false

    fun onBreakChanged(entity: BreakTimeEntity?) {
        isBreak = entity == null

        value = passData()
    }

    fun onShiftChanged(entity: ShiftEntity?) {
        isShift = entity !=null

        value = passData()
    }


    /**
     * Both flags start false, so the value stays false until both callbacks have run.
     */
    fun passData() = isBreak && isShift
}
