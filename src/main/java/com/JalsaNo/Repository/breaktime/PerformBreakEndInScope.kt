/*
 * Passes a break's end to performBreakEndImmediate with the same entity and end time.
 */
package com.JalsaNo.Repository.breaktime

import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity

internal suspend fun BreakTimeRepositoryImpl.performBreakEndInScope(entity: BreakTimeEntity, endTime: Long) {
    performBreakEndImmediate(entity, endTime)
}
