/*
 * Emits a no-internet ERROR envelope on the shift-assignment stream. It uses the localized
 * internet_not_available text in place of the exception's message but still attaches e.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

internal suspend fun WfmShiftService.shiftAssignmentNoInternetEmit(e: Exception?) {
    shiftRepo.fetchShiftAssignmentsLiveData.emit(
        ApolloResponseEnvelope(
            ApolloRequestStatus.ERROR, "",
            application.getString(R.string.internet_not_available), null, e
        )
    )
}
