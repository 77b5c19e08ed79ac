/*
 * Reads and writes QR_Status as a bare JSON string: fromJson hands the string read from reader to
 * QR_Status.safeValueOf, and toJson writes rawValue back.
 */
package com.JalsaNo.Main.lw.type.adapter

import com.JalsaNo.Main.lw.type.QR_Status
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.android.gms.gcm.a_2

object QR_Status_ResponseAdapter: Adapter<QR_Status> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QR_Status {
        val rawValue = a_2.p(
                reader, "reader", customScalarAdapters, "customScalarAdapters"
                )
        // Lookup is left wholly to QR_Status.safeValueOf, so that method decides what an unmatched
        // string becomes.
        return QR_Status.safeValueOf(rawValue)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: QR_Status
    ) {
        // Only a scalar value is written, with no field name; the caller writes the name first.
        writer.value(value.rawValue)
    }
}
