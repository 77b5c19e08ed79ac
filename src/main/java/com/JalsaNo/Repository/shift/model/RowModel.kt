/*
 * Holds one list row, either a shift assignment or a mission, told apart by type.
 */
package com.JalsaNo.Repository.shift.model

import kotlin.annotation.AnnotationRetention

data class RowModel(
    var type: Int,
    var shiftAssignments: ShiftAssignments?,
    var shiftMissions: ShiftMissions?,
    var isExpanded: Boolean = false
) {

    companion object {
        /**
         * SHIFT and MISSION are the values for type, and the RowType annotation is kept only in
         * source.
         */
        const val SHIFT = 1
        const val MISSION = 2

        @Retention(AnnotationRetention.SOURCE)
        annotation class RowType
    }
}
