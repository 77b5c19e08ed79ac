/*
 * Emits true while the shift-assignment list is null or empty, or while the latest fetch envelope
 * is missing or not SUCCESS. It re-evaluates whenever either source changes.
 */
package com.JalsaNo.Main.ui.viemodels

import androidx.lifecycle.MediatorLiveData
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.logs.Log

class ClockInOutErrorMediator(clockInOutViewModel: ClockInOutViewModel) : MediatorLiveData<Boolean>() {

    var data1 = true
    var data2 = true

    /**
     * Both flags start true, so the result stays true until a non-empty list and a SUCCESS
     * envelope have both arrived.
     */
    fun refresh() = data1 || data2

    init {
        addSource(
            clockInOutViewModel.shiftAssignmentsLiveData
        ) {
            data1 = it.isNullOrEmpty()
            value = refresh()
            Log.d("PTT", "wfm - errorlay - result: $value, \ndata1: $it")

        }

        addSource(
            clockInOutViewModel.fetchShiftAssignmentProgressLiveData
        ) {
            data2 = it == null || it.status != ApolloRequestStatus.SUCCESS
            value = refresh()
            Log.d("PTT", "wfm - errorlay - result: $value, \ndata2: $it")

        }
        value = refresh()
    }


}
