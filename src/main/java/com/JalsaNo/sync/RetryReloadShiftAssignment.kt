package com.JalsaNo.sync

/**
 * A retry simply runs reloadShiftAssignment again.
 */
suspend fun WfmShiftService.retryReloadShiftAssignment() = reloadShiftAssignment()
