/*
 * Starts a break at the given time, passing the ids of the paired start and end missions, or nulls
 * when no pair is given.
 */
package com.JalsaNo.Repository.breaktime

import com.JalsaNo.DB.ptt_new.entity.MissionEntity

internal suspend fun BreakTimeRepositoryImpl.performBreakStartInScope(
    missions: Pair<MissionEntity, MissionEntity>?,
    currentTime: Long
) {
    if (missions != null) {
        val startId = missions.first.id
        val endId = missions.second.id
        performBreakStartImmediate(currentTime, startId, endId)
    } else {
        performBreakStartImmediate(currentTime, null, null)
    }
}
