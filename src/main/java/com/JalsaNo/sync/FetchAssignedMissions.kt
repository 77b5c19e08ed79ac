/*
 * Runs the assigned-missions query for the stored user and the current date, and hands back the
 * result through two Ref holders instead of a return value.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.GetAssignedMissionsQuery
import com.JalsaNo.Util.DateUtil
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional

import java.util.Locale

import kotlin.jvm.internal.Ref

suspend fun WfmShiftService.fetchAssignedMissions(
    response: Ref.ObjectRef<ApolloResponse<GetAssignedMissionsQuery.Data>?>,
    e: Ref.ObjectRef<Exception?>
) {
    try {
        // A missing wfm_user_id yields the empty default, so an empty id is still sent; the date
        // is timerTTClient's time formatted as yyyy-MM-dd.
        response.element = apolloClient.query(
            query = GetAssignedMissionsQuery(
                userId = Optional.presentIfNotNull(sharedPreferences.getString("wfm_user_id", "")),
                startTime = Optional.presentIfNotNull(
                    DateUtil.getFormattedDateString("yyyy-MM-dd", timerTTClient.getTimeLong(), locale = Locale.ENGLISH)
                )
            )
        ).addHttpHeader("Request.WFM","true").execute()
    } catch (ex: Exception) {
        // On failure the response is cleared and the exception kept; e is not reset on success.
        response.element = null
        e.element = ex
    }
}
