/*
 * Inserts one event-sync entity through the repository's DAO and returns the Long result of that
 * insert.
 */
package com.JalsaNo.Repository.mission

import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity

class MissionRepositoryImplPerformClockOutEventSync(private val repository: MissionRepositoryImpl, private val eventSync: EventSyncEntity) {
    suspend operator fun invoke() : Long{
        return repository.eventSyncDao.insert(eventSync)
    }
}
