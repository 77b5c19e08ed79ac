package com.JalsaNo.Repository.breaktime

import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity

/** Inserts the given event sync entry and returns its insert id. */
internal suspend fun BreakTimeRepositoryImpl.insertBreakStartEventSync(
    eventSync: EventSyncEntity
): Long = eventSyncDao.insert(eventSync)
