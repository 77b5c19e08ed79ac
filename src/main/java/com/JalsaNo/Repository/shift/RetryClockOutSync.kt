/*
 * Retries a clock-out sync by rerunning performClockOutSync with the same shift entity and geo
 * constraint.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint

internal suspend fun ShiftRepository.retryClockOutSync(
    entity: ShiftEntity,
    constraint: WfmUserGeoConstraint,
) {
    performClockOutSync(entity, constraint)
}
