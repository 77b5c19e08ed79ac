/*
 * Turns OrderTypeEnum strings into Free, Straight, Reverse or Random; the EnumType and knownValues
 * list those four, and UNKNOWN__ catches any other string.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.EnumType

enum class OrderTypeEnum(val rawValue: String) {
    Free("Free"),
    Straight("Straight"),
    Reverse("Reverse"),
    Random("Random"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "OrderTypeEnum",
            values = listOf("Free","Straight","Reverse","Random")
        )
        fun knownValues(): Array<OrderTypeEnum> =
                arrayOf(Free,Straight,Reverse,Random)

        /**
         * Raw values are mixed case and the match is exact, so "FREE" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): OrderTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
