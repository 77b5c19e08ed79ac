/*
 * Converts the JSON response of the break-end mutation to and from Kotlin objects using three
 * nested adapters. Data reads the single userBreakEnd field and passes it to UserBreakEnd, which
 * passes each element of its location array to Location. Every nested adapter is wrapped in obj(),
 * which opens and closes the surrounding JSON object, so each adapter reads and writes only field
 * names and values. Reading loops on selectName until no listed name matches and then builds the
 * result, while writing emits every field in a fixed order.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.PerformBreakEndMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "UNUSED_VARIABLE", "RedundantNullableReturnType")
object PerformBreakEndMutation_ResponseAdapter {
  /**
   * @nodocs
   */
  object Data : Adapter<PerformBreakEndMutation.Data> {
    /**
     * selectName returns the position of the matched name in this list, so the when branches in
     * fromJson must follow the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "userBreakEnd",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformBreakEndMutation.Data {
      var userBreakEnd: PerformBreakEndMutation.UserBreakEnd? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null userBreakEnd instead of failing, and the
          // value also stays null if the key never appears.
          0 -> userBreakEnd = UserBreakEnd.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerformBreakEndMutation.Data(
        userBreakEnd = userBreakEnd
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PerformBreakEndMutation.Data,
    ) {
      // The key is always written, with a null value when userBreakEnd is null, so the field is
      // never left out.
      writer.name("userBreakEnd")
      UserBreakEnd.obj().nullable().toJson(writer, customScalarAdapters,
          value.userBreakEnd)
    }
  }

  /**
   * @nodocs
   */
  object UserBreakEnd : Adapter<PerformBreakEndMutation.UserBreakEnd> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "reportTime",
      "name",
      "location",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformBreakEndMutation.UserBreakEnd {
      var _id: Any? = null
      var reportTime: Any? = null
      var name: String? = null
      var location: List<PerformBreakEndMutation.Location?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _id uses the non-null AnyAdapter, and if the key never appears the _id!! below throws
          // NullPointerException.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> reportTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the wrappers from the inside out: each element is a nullable Location object and
          // the array itself may be null, so a missing or null location leaves this null.
          3 -> location =
              Location.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null entries in the array are dropped, so [A, null, B] becomes the two-element list [A,
      // B].
      return PerformBreakEndMutation.UserBreakEnd(
        _id = _id!!,
        reportTime = reportTime,
        name = name,
        location = location?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PerformBreakEndMutation.UserBreakEnd,
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("reportTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.reportTime)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("location")
      Location.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.location)
    }
  }

  /**
   * @nodocs
   */
  object Location : Adapter<PerformBreakEndMutation.Location> {
    val RESPONSE_NAMES: List<String> = listOf(
      "latitude",
      "longitude",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformBreakEndMutation.Location {
      var latitude: Double? = null
      var longitude: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both coordinates are required: a Location object missing either key throws
      // NullPointerException here.
      return PerformBreakEndMutation.Location(
        latitude = latitude!!,
        longitude = longitude!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PerformBreakEndMutation.Location,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
