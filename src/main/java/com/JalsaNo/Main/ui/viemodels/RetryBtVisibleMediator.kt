/*
 * Decides whether the retry button shows, combining the fetch status, the assignment list and the
 * network-resume retry flag.
 */
package com.JalsaNo.Main.ui.viemodels

import androidx.lifecycle.MediatorLiveData
import com.JalsaNo.Main.MDM
import com.JalsaNo.Repository.model.ApolloRequestStatus

class RetryBtVisibleMediator(clockInOutViewModel: ClockInOutViewModel) :
    MediatorLiveData<Boolean>() {

    var data1: Boolean? = if (!MDM.isConnected())
        true
    else
        false
    var data2 = false
    var data3 = false


    fun reload(): Boolean {
        // A non-null fetch verdict wins outright. Only a null envelope leaves data1 null, so that
        // the empty-list and retry flags decide. For example, a null envelope with an empty list
        // gives true.
        return  data1 ?: (data2 || data3)
    }

    init {
        // Set before any source is added, so a value exists even if no source ever emits.
        value = reload()

        addSource(
            clockInOutViewModel.fetchShiftAssignmentProgressLiveData
        ) {
            data1 = it?.let { envelope ->
                when (envelope.status) {
                    ApolloRequestStatus.IDLE, ApolloRequestStatus.CLEAR -> !MDM.isConnected() // check internet
                    ApolloRequestStatus.ERROR -> true
                    ApolloRequestStatus.PROGRESS, ApolloRequestStatus.SUCCESS -> false
                }
            }
            value = reload()
        }

        addSource(
            clockInOutViewModel.shiftAssignmentsLiveData
        ) {
            data2 = it.isNullOrEmpty()
            value = reload()
        }

        addSource(
            clockInOutViewModel.retryBTOnNetworkResume
        ) {
            data3 = it
            value = reload()
        }
    }

}
