/*
 * Turns priority strings "ONE" to "TEN" into constants; the EnumType and knownValues list those
 * ten, and UNKNOWN__ catches any other string.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.EnumType

/**
 * Ordinals run from 0 for ONE to 9 for TEN, one less than the spelled number.
 */
enum class OneToTenPriority(val rawValue: String) {
    ONE("ONE"),
    TWO("TWO"),
    THREE("THREE"),
    FOUR("FOUR"),
    FIVE("FIVE"),
    SIX("SIX"),
    SEVEN("SEVEN"),
    EIGHT("EIGHT"),
    NINE("NINE"),
    TEN("TEN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "OneToTenPriority",
            values = listOf("ONE","TWO","THREE","FOUR","FIVE","SIX","SEVEN","EIGHT","NINE","TEN")
        )
        fun knownValues(): Array<OneToTenPriority> =
                arrayOf(ONE,TWO,THREE,FOUR,FIVE,SIX,SEVEN,EIGHT,NINE,TEN)

        /**
         * Digits are not accepted: "3" or "ELEVEN" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): OneToTenPriority = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
