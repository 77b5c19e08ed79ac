/*
 * Turns LocationResultEnum strings into constants: the EnumType and knownValues hold only MATCH
 * and NOT_MATCH, while UNKNOWN__ catches any other string.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.EnumType

enum class LocationResultEnum(val rawValue: String) {
    MATCH("MATCH"),
    NOT_MATCH("NOT_MATCH"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "LocationResultEnum",
            values = listOf("MATCH","NOT_MATCH")
        )
        fun knownValues(): Array<LocationResultEnum> =
                arrayOf(MATCH,NOT_MATCH)

        /**
         * The match is exact and case-sensitive, so "match" or "" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): LocationResultEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
