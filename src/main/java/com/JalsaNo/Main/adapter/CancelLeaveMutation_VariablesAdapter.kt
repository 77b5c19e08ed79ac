/*
 * Writes the mutation's one variable, _id, into the JSON variables object sent with the request.
 * The adapter only writes: fromJson throws IllegalStateException because variables are never read
 * from a response.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.CancelLeaveMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CancelLeaveMutation_VariablesAdapter : Adapter<CancelLeaveMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelLeaveMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelLeaveMutation) {
        writer.name("_id")
        // AnyAdapter writes _id as the JSON type that its runtime value maps to.
        AnyAdapter.toJson(writer, customScalarAdapters, value._id)
    }
}
