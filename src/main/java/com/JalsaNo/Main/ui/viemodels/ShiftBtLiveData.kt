/*
 * Yields true only when the given shift lacks a start or end time, no start-shift request is in
 * progress, and the current break is null or has no start time. The shift check is fixed at
 * construction, while the other two follow the view model's sources.
 */
package com.JalsaNo.Main.ui.viemodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData

import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.logs.Log

class ShiftBtLiveData(model: DashBoardViewModel, entity: ShiftEntity) : MediatorLiveData<Boolean>() {
    var data1 : Boolean = false
    var data2 : Boolean = true
    var isBreakStart1 : Boolean = false

    init {
        data1 =  entity.startTime == 0L || entity.endTime == 0L
        addSource(model.startShiftProgress.asLiveData(), ::onEnvelopeChanged)
        addSource(model.currentBreakLiveData, ::onBreakStartChanged)
        // isBreakStart1 is still false at this point, so this first value is always false.
        value = passData()

        Log.d("PTT","wfm - shiftBtLiveData ${value}")

    }

    fun onEnvelopeChanged(envelope: ApolloResponseEnvelope?) {
        data2 = when(envelope?.status){
            ApolloRequestStatus.PROGRESS -> false
            else ->true
        }
        value = passData()
    }

    fun onBreakStartChanged(breakStart: BreakTimeEntity?) {
        isBreakStart1 = breakStart == null || breakStart.startTime == 0L

        value = passData()
    }

    fun passData() = data2 && isBreakStart1 && data1
}
