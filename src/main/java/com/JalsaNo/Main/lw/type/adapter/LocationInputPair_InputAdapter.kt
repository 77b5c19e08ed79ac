/*
 * Serializes LocationInputPair as latitude and longitude number fields for GraphQL input; reading
 * the type back from JSON is not supported.
 */
package com.JalsaNo.Main.lw.type.adapter

import androidx.navigation.b
import com.JalsaNo.Main.lw.type.LocationInputPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocationInputPair_InputAdapter : Adapter<LocationInputPair> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationInputPair {
        // Every read attempt ends in a throw rather than returning a value.
        throw b.f(
                reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    /**
     * Both fields are always written, latitude then longitude, and no object is opened or closed
     * here, so writer must already have one open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationInputPair) {
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}
