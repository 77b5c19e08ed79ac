/*
 * Emits true only when the latest fetch envelope exists with a status other than PROGRESS or ERROR
 * and the shift-assignment list is non-empty. The view model uses this to decide whether the
 * clock-in/out layout shows while no shift is open.
 */
package com.JalsaNo.Main.ui.viemodels

import androidx.lifecycle.MediatorLiveData
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.logs.Log

class ClockInOutLayoutMediator(clockInOutViewModel: ClockInOutViewModel): MediatorLiveData<Boolean>() {

    var data1 = true
    /**
     * Starts false, so the layout stays hidden until a non-empty list arrives.
     */
    var data2 = false
    fun refresh(): Boolean{
        Log.d("PTT", "wfm - clockInOutLayout - assignmentProgress: ${data1}, assignmentList: ${data2}")
        return data1 && data2
    }

    init {
        addSource(clockInOutViewModel.fetchShiftAssignmentProgressLiveData
        ) {
            data1 = it != null && it.status != ApolloRequestStatus.PROGRESS && it.status != ApolloRequestStatus.ERROR
            value = refresh()
        }
        addSource(clockInOutViewModel.shiftAssignmentsLiveData
        ){
            data2 = it?.isNotEmpty() == true
            value= refresh()
        }
        value = refresh()
    }
}
