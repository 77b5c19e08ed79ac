package com.JalsaNo.sync

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.apollographql.apollo3.exception.ApolloException

// The error text is taken from e, while the attached exception is the separately passed one.
internal suspend fun WfmCalendarService.emitFetchCalendarApolloError(e: ApolloException, exception: ApolloException) {
    // When e has no message, toString() is used instead, so the emitted error text is never null.
    calendarRepository.calendarLiveData.emit(
        ApolloResponseEnvelope(
            status = ApolloRequestStatus.ERROR,
            error = e.message ?: e.toString(),
            errorException = exception
        )
    )
}
