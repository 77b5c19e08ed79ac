/*
 * Reads and writes QR_Type as a bare JSON string, turning the string into a constant through
 * QR_Type.safeValueOf and writing rawValue back.
 */
package com.JalsaNo.Main.lw.type.adapter

import com.JalsaNo.Main.lw.type.QR_Type
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.android.gms.gcm.a_2

object QR_Type_ResponseAdapter: Adapter<QR_Type> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QR_Type {
        val rawValue = a_2.p(
                reader, "reader", customScalarAdapters, "customScalarAdapters"
                )
        // Unrecognized strings become UNKNOWN__ instead of failing, e.g. "MAXICODE" reads as
        // UNKNOWN__.
        return QR_Type.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QR_Type) {
        // Writing UNKNOWN__ emits the string "UNKNOWN__", because that is its rawValue.
        writer.value(value.rawValue)
    }
}
