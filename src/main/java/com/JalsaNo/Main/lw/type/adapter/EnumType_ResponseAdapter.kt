/*
 * Converts the EnumType enum to and from its bare JSON string form: reading passes the string to
 * safeValueOf, and writing emits the constant's rawValue.
 */
package com.JalsaNo.Main.lw.type.adapter

import com.JalsaNo.Main.lw.type.EnumType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.android.gms.gcm.a_2

object EnumType_ResponseAdapter: Adapter<EnumType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnumType {
        val rawValue = a_2.p(
                reader, "reader", customScalarAdapters, "customScalarAdapters"
                )
        // Lookup is left wholly to EnumType.safeValueOf, so that method decides what an unmatched
        // string becomes.
        return EnumType.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnumType) {
        // Only a scalar value is written, with no field name, so inside an object the caller must
        // have written the name first.
        writer.value(value.rawValue)
    }
}
