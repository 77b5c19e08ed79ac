/*
 * Publishes fetched mission data as a SUCCESS envelope on calendarLiveData, tagged with the
 * MISSION_DATA message.
 */
package com.JalsaNo.sync

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

/**
 * Collectors on this shared stream can tell this payload apart by that message; the list's element
 * type is not checked here.
 */
internal suspend fun WfmCalendarService.emitMissionData(missionData: List<*>) {
    calendarRepository.calendarLiveData.emit(
        ApolloResponseEnvelope(
            status = ApolloRequestStatus.SUCCESS,
            message = "MISSION_DATA",
            data = missionData
        )
    )
}
