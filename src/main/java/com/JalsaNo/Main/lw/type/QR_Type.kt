/*
 * Maps the GraphQL QR_Type enum strings to Kotlin constants, with UNKNOWN__ standing for any
 * string that matches no other constant.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.EnumType

enum class QR_Type(val rawValue: String) {
    QR_CODE("QR_CODE"),

    DATA_MATRIX("DATA_MATRIX"),

    AZTEC("AZTEC"),

    PDF_417("PDF_417"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                "QR_Type",
                listOf(
                "QR_CODE",
                "DATA_MATRIX",
                "AZTEC",
                "PDF_417")
                )

        fun knownValues() = arrayOf(
                QR_CODE,
                DATA_MATRIX,
                AZTEC,
                PDF_417)

        /**
         * Matching is exact and case-sensitive over all five constants: "AZTEC" gives AZTEC, while
         * "aztec" or "PDF417" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): QR_Type {
            return values().find { it.rawValue == rawValue }
                ?: UNKNOWN__
        }
    }
}
