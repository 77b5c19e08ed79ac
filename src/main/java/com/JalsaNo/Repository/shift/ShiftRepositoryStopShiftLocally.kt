/*
 * Ends a shift locally by stamping endTime; returns shiftDao.update's result.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.DB.ptt_new.entity.ShiftEntity

internal suspend fun ShiftRepository.stopShiftLocally(shiftEntity: ShiftEntity): Int {
    shiftEntity.endTime = timerTTClient.getTimeLong()

    return shiftDao.update(shiftEntity)
}
