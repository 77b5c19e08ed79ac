/*
 * Turns MissionStatus strings into PENDING, IN_PROGRESS or COMPLETED; the EnumType and knownValues
 * list only these three, and UNKNOWN__ takes any other string.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.EnumType

enum class MissionStatus(val rawValue: String) {
    PENDING("PENDING"),
    IN_PROGRESS("IN_PROGRESS"),
    COMPLETED("COMPLETED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "MissionStatus",
            values = listOf("PENDING","IN_PROGRESS","COMPLETED")
        )
        fun knownValues(): Array<MissionStatus> =
                arrayOf(PENDING,IN_PROGRESS,COMPLETED)

        /**
         * Scans values() for an exact, case-sensitive raw match, so "Completed" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): MissionStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
