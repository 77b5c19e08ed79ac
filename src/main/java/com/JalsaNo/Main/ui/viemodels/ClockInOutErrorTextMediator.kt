/*
 * Picks the message for the clock-in/out error layout from the fetch envelope and the
 * shift-assignment list, and re-emits whenever either changes. Text derived from the fetch status
 * in data1 takes priority. data2 carries the non-WFM-user message only while the list is null or
 * empty.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.JalsaNo.Main.MDM
import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import java.util.Locale

class ClockInOutErrorTextMediator(private val application: Application, clockInOutViewModel: ClockInOutViewModel) : MediatorLiveData<String>() {

    /**
     * Seeded from the connection check, so some message shows before the first fetch envelope
     * arrives.
     */
    var data1: String? = if(!MDM.isConnected())
        application.getString(R.string.internet_not_available)
    else
        application.getString(R.string.please_wait)

    var data2: String? = null

    fun reload(): String {
        // Falls back to the please-wait text when both are null. For example, an ERROR envelope
        // with no error, no exception and no errors, together with a non-empty list, yields
        // please-wait.
        return data1?:data2?:application.getString(R.string.please_wait)
    }

    init {
        addSource(
            clockInOutViewModel.fetchShiftAssignmentProgressLiveData
        ) {
            // A null envelope clears data1, which lets the list-based text or the fallback show.
            data1 = it?.let {
                when (it.status) {
                    ApolloRequestStatus.IDLE, ApolloRequestStatus.CLEAR -> {
                        String.format(Locale.getDefault(), "%s", it.error)
                    }

                    ApolloRequestStatus.PROGRESS -> {
                        String.format(Locale.getDefault(), "%s", it.message)
                    }

                    ApolloRequestStatus.SUCCESS -> {
                        // A SUCCESS status still shows the offline text if the connection check
                        // fails at this moment.
                        if (MDM.isConnected())
                            String.format(Locale.getDefault(), "%s", it.message)
                        else
                            application.getString(R.string.internet_not_available)
                    }

                    ApolloRequestStatus.ERROR -> {
                        it.error ?: it.errorException?.message ?: it.errors?.toString()
                    }
                }
            }

            value = reload()

        }

        addSource(
            clockInOutViewModel.shiftAssignmentsLiveData
        ){
            data2 = if(it.isNullOrEmpty())
                application.getString(R.string.non_wfm_user_error)
            else
                null
            value = reload()
        }

        value = reload()
    }
}
