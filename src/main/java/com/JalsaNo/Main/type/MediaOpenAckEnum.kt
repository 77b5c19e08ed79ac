/*
 * Turns MediaOpenAckEnum strings into SUCCESS or FAIL; UNKNOWN__ is left out of the EnumType and
 * knownValues but catches any other string.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.EnumType

enum class MediaOpenAckEnum(val rawValue: String) {
    SUCCESS("SUCCESS"),
    FAIL("FAIL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "MediaOpenAckEnum",
            values = listOf("SUCCESS","FAIL")
        )
        fun knownValues(): Array<MediaOpenAckEnum> =
                arrayOf(SUCCESS,FAIL)

        /**
         * The match is exact and case-sensitive, so "success" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): MediaOpenAckEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
