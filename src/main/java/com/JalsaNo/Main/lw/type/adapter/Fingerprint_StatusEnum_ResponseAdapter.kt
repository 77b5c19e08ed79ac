/*
 * Reads and writes Fingerprint_StatusEnum as a bare JSON string: fromJson hands the string read
 * from reader to Fingerprint_StatusEnum.safeValueOf, and toJson writes rawValue back.
 */
package com.JalsaNo.Main.lw.type.adapter

import com.JalsaNo.Main.lw.type.Fingerprint_StatusEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.android.gms.gcm.a_2

object Fingerprint_StatusEnum_ResponseAdapter: Adapter<Fingerprint_StatusEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Fingerprint_StatusEnum {
        val rawValue = a_2.p(
                reader, "reader", customScalarAdapters, "customScalarAdapters"
                )
        return Fingerprint_StatusEnum.safeValueOf(rawValue)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Fingerprint_StatusEnum
    ) {
        // Only a scalar value is written, with no field name, so inside an object the caller must
        // have written the name first.
        writer.value(value.rawValue)
    }
}
