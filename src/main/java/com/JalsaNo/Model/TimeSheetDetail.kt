/*
 * One timesheet entry for a mission activity type; actual and scheduled values may be null, and
 * entries are Java-serializable.
 */
package com.JalsaNo.Model

import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import java.io.Serializable

data class TimeSheetDetail(
    var typeName: String,
    var type: MissionActivityType,
    var actual: String?,
    var scheduled: String?,
    var category: String,
    var isSticky: Boolean
) : Serializable {
}
