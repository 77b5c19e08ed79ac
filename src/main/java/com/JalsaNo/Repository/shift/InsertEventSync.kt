/*
 * Stores an event-sync entity through eventSyncDao and returns the DAO's result.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity

internal suspend fun ShiftRepository.insertEventSync(eventSync: EventSyncEntity): Long {
    return eventSyncDao.insert(eventSync)
}
