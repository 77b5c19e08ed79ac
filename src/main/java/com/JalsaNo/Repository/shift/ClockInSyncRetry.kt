/*
 * Retries a clock-in by calling performClockInSync again with the same segment, file location and
 * geo constraint.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint

internal suspend fun ShiftRepository.clockInSyncRetry(
	shiftSegmentId: String,
	fileLocation: String,
	userGeoConstraint: WfmUserGeoConstraint
) {
	performClockInSync(shiftSegmentId, fileLocation, userGeoConstraint)
}
