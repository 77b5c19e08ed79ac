/*
 * Orders shift missions by ascending priority. compareValues ranks a null priority before any
 * non-null one.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.Repository.shift.model.ShiftMissions
import java.util.Comparator
import kotlin.comparisons.compareValues

internal class ShiftMissionPriorityComparator : Comparator<ShiftMissions> {
    override fun compare(o1: ShiftMissions, o2: ShiftMissions): Int {
        return compareValues(o1.priority, o2.priority)
    }
}
