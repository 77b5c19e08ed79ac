/*
 * Reports a network failure during the calendar fetch as an ERROR envelope whose error text is the
 * app's internet-unavailable string resource, not the exception message.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.apollographql.apollo3.exception.ApolloNetworkException

/**
 * The original exception is still attached as errorException, so collectors can inspect the cause.
 */
internal suspend fun WfmCalendarService.emitFetchCalendarNetworkError(e: ApolloNetworkException) {
    calendarRepository.calendarLiveData.emit(
        ApolloResponseEnvelope(
            status = ApolloRequestStatus.ERROR,
            error = application.getString(R.string.internet_not_available),
            errorException = e
        )
    )
}
