/*
 * Shows the main progress spinner only while the latest fetch envelope has PROGRESS status. A null
 * envelope, or no envelope yet, keeps the spinner hidden.
 */
package com.JalsaNo.Main.ui.viemodels

import androidx.lifecycle.MediatorLiveData
import com.JalsaNo.Repository.model.ApolloRequestStatus

class MainProgressVisibleMediator(clockInOutViewModel: ClockInOutViewModel): MediatorLiveData<Boolean>() {

    var isProgressShow = false

    init {
        addSource(clockInOutViewModel.fetchShiftAssignmentProgressLiveData
        ) {
            isProgressShow = it?.let { envelop ->
                envelop.status == ApolloRequestStatus.PROGRESS
            }?: false
            value = isProgressShow
        }
        value = isProgressShow
    }

}
