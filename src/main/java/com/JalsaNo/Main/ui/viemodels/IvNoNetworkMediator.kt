/*
 * Decides whether the no-network icon shows, based on the fetch envelope. For IDLE or CLEAR it
 * follows the connection check at that moment, and for PROGRESS or SUCCESS it is false. For ERROR
 * it is true only when the failure is an ApolloNetworkException.
 */
package com.JalsaNo.Main.ui.viemodels

import androidx.lifecycle.MediatorLiveData
import com.JalsaNo.Main.MDM
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.apollographql.apollo3.exception.ApolloNetworkException

class IvNoNetworkMediator(clockInOutViewModel: ClockInOutViewModel) : MediatorLiveData<Boolean>() {

    var data1: Boolean = !MDM.isConnected()



    fun reload() =
        data1

    init {
        addSource(clockInOutViewModel.fetchShiftAssignmentProgressLiveData
        ) {
            // A null envelope hides the icon, unlike the initial value, which follows the
            // connection check.
            data1 = it?.let {
                when (it.status) {
                    ApolloRequestStatus.IDLE, ApolloRequestStatus.CLEAR -> {
                        !MDM.isConnected()
                    }

                    ApolloRequestStatus.PROGRESS -> {
                        false
                    }

                    ApolloRequestStatus.SUCCESS -> {
                        false
                    }

                    ApolloRequestStatus.ERROR -> {
                        it.errorException is ApolloNetworkException
                    }
                }
            } ?: false

            value = reload()
        }
        value = reload()


    }
}
