/*
 * Clears the shift assignments by setting shiftAssignmentsLiveData's value to null.
 */
package com.JalsaNo.Repository.shift

internal suspend fun ShiftRepository.resetShiftAssignments() {
    shiftAssignmentsLiveData.value = null
}
