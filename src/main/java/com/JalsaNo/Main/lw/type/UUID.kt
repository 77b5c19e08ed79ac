/*
 * Declares the UUID custom scalar with kotlin.Any as its Kotlin type.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.CustomScalarType

class UUID {
    companion object {
        val type: CustomScalarType = CustomScalarType(
                "UUID", "kotlin.Any"
        )
    }
}
