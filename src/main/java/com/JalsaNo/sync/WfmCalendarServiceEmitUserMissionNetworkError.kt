/*
 * Reports a network failure during the user-mission fetch as an ERROR envelope on the calendar
 * stream, with the internet-unavailable string as its text.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.apollographql.apollo3.exception.ApolloNetworkException

/**
 * The service's application context resolves that string, and the original exception rides along
 * as errorException.
 */
internal suspend fun WfmCalendarService.emitUserMissionNetworkError(e: ApolloNetworkException) {
    calendarRepository.calendarLiveData.emit(
        ApolloResponseEnvelope(
            status = ApolloRequestStatus.ERROR,
            error = application.getString(R.string.internet_not_available),
            errorException = e
        )
    )
}
