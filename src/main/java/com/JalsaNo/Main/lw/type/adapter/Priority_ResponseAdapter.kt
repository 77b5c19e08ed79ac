/*
 * Reads and writes Priority as a bare JSON string: fromJson hands the string read from reader to
 * Priority.safeValueOf, and toJson writes rawValue back.
 */
package com.JalsaNo.Main.lw.type.adapter

import com.JalsaNo.Main.lw.type.Priority
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.android.gms.gcm.a_2

object Priority_ResponseAdapter: Adapter<Priority> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Priority {
        val rawValue = a_2.p(
                reader, "reader", customScalarAdapters, "customScalarAdapters"
                )
        // Lookup is left wholly to Priority.safeValueOf, so that method decides what an unmatched
        // string becomes.
        return Priority.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Priority) {
        writer.value(value.rawValue)
    }
}
