/*
 * Emits a fixed result to the shift assignments flow instead of fetching anything. It emits an
 * ERROR envelope with the force-update text when wfm_is_force_update is true, and otherwise a
 * SUCCESS envelope with the fetched-shift text.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

class WfmShiftServiceReloadDummy(private val service:WfmShiftService) {
    suspend fun run(){
        // The preference defaults to false when absent, so a missing key takes the SUCCESS branch.
        if (service.sharedPreferences.getBoolean("wfm_is_force_update",false)){
            service.shiftRepo.fetchShiftAssignmentsLiveData.emit(
                ApolloResponseEnvelope(
                    ApolloRequestStatus.ERROR,
                    service.application.getString(R.string.wfm_force_update_text),
                    service.application.getString(R.string.wfm_force_update_text)
                )
            )
        }
        else service.shiftRepo.fetchShiftAssignmentsLiveData.emit(
            ApolloResponseEnvelope(
                ApolloRequestStatus.SUCCESS,
                service.application.getString(R.string.assigned_shift_fetched),
                service.application.getString(R.string.assigned_shift_fetched)
            )
        )
    }
}
