/*
 * Logs the given shift, then sends the id on confirmPendingMissionsChannel, suspending until the
 * channel accepts it.
 */
package com.JalsaNo.Main.ui.viemodels

import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.logs.Log

internal suspend fun ReportViewModel.confirmPendingShift(shift: ShiftEntity, id: Int) {
    Log.e("PTT", "wfm shiftID1: $shift")
    confirmPendingMissionsChannel.send(id)
}
