/*
 * Serializes LocationInputPair as a GraphQL input object holding two doubles. fromJson never
 * returns a value and always ends in a throw.
 */
package com.JalsaNo.Main.type.adapter

import androidx.navigation.b
import com.JalsaNo.Main.type.LocationInputPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.DoubleAdapter

object LocationInputPair_InputAdapter : Adapter<LocationInputPair> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LocationInputPair = throw b.f(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LocationInputPair
  ) {
    // Both keys are written every time, with no Optional check. For example, 12.5 and 77.1 give
    // "latitude": 12.5 and "longitude": 77.1, each key followed by its value.
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
