/*
 * Turns NFC_Status strings into MATCH or NOT_MATCH; the EnumType and knownValues leave out
 * UNKNOWN__, which catches any other string.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.EnumType

enum class NFC_Status(val rawValue: String) {
    MATCH("MATCH"),
    NOT_MATCH("NOT_MATCH"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "NFC_Status",
            values = listOf("MATCH","NOT_MATCH")
        )
        fun knownValues(): Array<NFC_Status> =
                arrayOf(MATCH,NOT_MATCH)

        /**
         * The match is exact and case-sensitive, so "Match" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): NFC_Status = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
