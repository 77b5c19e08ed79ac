/*
 * Reports a failed calendar fetch as an ERROR envelope on the repository's calendarLiveData
 * stream, carrying the caught exception.
 */
package com.JalsaNo.sync

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

/**
 * When the exception has no message, its toString() text becomes the error string instead.
 */
internal suspend fun WfmCalendarService.emitFetchCalendarError(e: Exception) {
    calendarRepository.calendarLiveData.emit(
        ApolloResponseEnvelope(
            status = ApolloRequestStatus.ERROR,
            error = e.message ?: e.toString(),
            errorException = e
        )
    )
}
