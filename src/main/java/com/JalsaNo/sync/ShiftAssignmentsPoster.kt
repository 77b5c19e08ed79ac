/*
 * Publishes the list and selection that ShiftAssignmentsLoader filled to the repository's
 * LiveData.
 */
package com.JalsaNo.sync

import androidx.lifecycle.MutableLiveData

import com.JalsaNo.Repository.shift.model.ShiftAssignments

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class ShiftAssignmentsPoster(
    private val service: WfmShiftService,
    private val list: ArrayList<ShiftAssignments>,
    private val selectedShift: Ref.ObjectRef<ShiftAssignments?>
) {

    fun post() {
        service.shiftRepo.shiftAssignmentsLiveData.postValue(list)

        // Posts null for an empty list, otherwise the loader's matched shift, falling back to the
        // first.
        service.shiftRepo.shiftSelectedIdLiveData.postValue(
            if (list.isEmpty()) null else selectedShift.element ?: list[0]
        )
    }

}
