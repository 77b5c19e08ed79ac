/*
 * Groups a user's shift with its missions, and only isExpanded can change.
 */
package com.JalsaNo.Repository.shift.model

data class ShiftAssignments(
    val shiftId: String?,
    val userId: String,
    val shiftName: String,
    val shiftDescription: String?,
    val missions: List<ShiftMissions>,
    var isExpanded: Boolean
)
