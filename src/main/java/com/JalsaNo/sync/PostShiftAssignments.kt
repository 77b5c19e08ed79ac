/*
 * Posts the assignment list and marks its first entry as selected, or null when the list is empty.
 */
package com.JalsaNo.sync

import com.JalsaNo.Repository.shift.model.ShiftAssignments

fun WfmShiftService.postShiftAssignments(shiftAssignments: ArrayList<ShiftAssignments>) {
    shiftRepo.shiftAssignmentsLiveData.postValue(shiftAssignments)
    shiftRepo.shiftSelectedIdLiveData.postValue(
        if (shiftAssignments.isEmpty()) null else shiftAssignments[0]
    )
}
