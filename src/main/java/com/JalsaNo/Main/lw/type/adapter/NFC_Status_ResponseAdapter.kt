/*
 * Reads and writes NFC_Status as a bare JSON string: fromJson hands the string read from reader to
 * NFC_Status.safeValueOf, and toJson writes rawValue back.
 */
package com.JalsaNo.Main.lw.type.adapter

import com.JalsaNo.Main.lw.type.NFC_Status
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.android.gms.gcm.a_2

object NFC_Status_ResponseAdapter: Adapter<NFC_Status> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NFC_Status {
        val rawValue = a_2.p(
                reader, "reader", customScalarAdapters, "customScalarAdapters"
                )
        // Lookup is left wholly to NFC_Status.safeValueOf, so that method decides what an
        // unmatched string becomes.
        return NFC_Status.safeValueOf(rawValue)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NFC_Status
    ) {
        // Only a scalar value is written, with no field name; the caller writes the name first.
        writer.value(value.rawValue)
    }
}
