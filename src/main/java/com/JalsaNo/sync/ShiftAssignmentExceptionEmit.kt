/*
 * Emits a thrown exception as an ERROR envelope on the shift-assignment stream, with the exception
 * itself attached.
 */
package com.JalsaNo.sync

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

internal suspend fun WfmShiftService.shiftAssignmentExceptionEmit(e: Exception?) {
    // The text is the exception's message, or its toString() if the message is null; it becomes
    // "Unknown Error" only when e is null.
    shiftRepo.fetchShiftAssignmentsLiveData.emit(
        ApolloResponseEnvelope(
            ApolloRequestStatus.ERROR, "",
            e?.message ?: e?.toString() ?: "Unknown Error", null, e
        )
    )
}
