/*
 * Apollo adapters convert the cancelLeave mutation's JSON response to CancelLeaveMutation.Data and
 * back. Data reads its single cancelLeave field and hands the nested object to CancelLeave, which
 * reads _id and user_id. Both readers loop on selectName against RESPONSE_NAMES: the returned
 * index picks the field, and any other result ends the loop.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.CancelLeaveMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CancelLeaveMutation_ResponseAdapter {

    // Adapt composite types
    /**
     * @see [CancelLeaveMutation.CancelLeave]
     * @see [CancelLeaveMutation.Data]
     */
    object Data : Adapter<CancelLeaveMutation.Data> {
        /**
         * The when branches match the indexes that selectName returns, so this order must match
         * them.
         */
        val RESPONSE_NAMES = listOf("cancelLeave")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelLeaveMutation.Data {
            var cancelLeave: CancelLeaveMutation.CancelLeave? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() parses the nested JSON object with CancelLeave, and nullable() turns a
                    // JSON null into a null cancelLeave.
                    0 -> cancelLeave = CancelLeave.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CancelLeaveMutation.Data(
                cancelLeave = cancelLeave
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelLeaveMutation.Data) {
            writer.name("cancelLeave")
            // Through nullable(), a null value is written as JSON null, so the cancelLeave key is
            // always present.
            CancelLeave.obj().nullable().toJson(writer, customScalarAdapters, value.cancelLeave)
        }
    }

    /**
     * @see [CancelLeaveMutation.CancelLeave]
     * @see [CancelLeaveMutation.Data]
     */
    object CancelLeave : Adapter<CancelLeaveMutation.CancelLeave> {
        /**
         * Index 0 maps to _id and index 1 to user_id, matching the branches below.
         */
        val RESPONSE_NAMES = listOf("_id", "user_id")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelLeaveMutation.CancelLeave {
            var _id: Any? = null
            var user_id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // AnyAdapter keeps whatever JSON type arrived (string, number, map, list) as a
                    // plain Kotlin value.
                    0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> user_id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required: if either key was missing, the !! throws
            // NullPointerException here and no object is built.
            return CancelLeaveMutation.CancelLeave(
               _id = _id!!,
               user_id = user_id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelLeaveMutation.CancelLeave) {
            writer.name("_id")
            AnyAdapter.toJson(writer, customScalarAdapters, value._id)
            writer.name("user_id")
            StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
        }
    }
}
