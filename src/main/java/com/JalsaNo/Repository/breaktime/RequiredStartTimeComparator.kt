/*
 * Orders BreakInfo entries by requiredStartTime, ascending, so sorting puts the earliest first.
 */
package com.JalsaNo.Repository.breaktime

import com.JalsaNo.DB.ptt_new.dao.BreakInfo

internal class RequiredStartTimeComparator : Comparator<BreakInfo> {
    override fun compare(a: BreakInfo, b: BreakInfo): Int = compareValues(a.requiredStartTime, b.requiredStartTime)
}
