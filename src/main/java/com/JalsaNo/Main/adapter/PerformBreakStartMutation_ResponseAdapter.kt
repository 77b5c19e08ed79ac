/*
 * Maps the JSON response of the break-start mutation to Kotlin objects and back through three
 * nested adapters. Data handles only the userBreakStart field and delegates it to UserBreakStart,
 * which delegates each item of its location array to Location. The obj() wrapper around each
 * nested adapter handles the enclosing braces, so the adapters deal only with their own fields.
 * Parsing repeats selectName until no listed name matches and then constructs the result, while
 * writing always emits every field in the same order.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.PerformBreakStartMutation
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
object PerformBreakStartMutation_ResponseAdapter {
  /**
   * @nodocs
   */
  object Data : Adapter<PerformBreakStartMutation.Data> {
    /**
     * Each index returned by selectName refers to this list, so adding or reordering names
     * requires matching changes to the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "userBreakStart",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformBreakStartMutation.Data {
      var userBreakStart: PerformBreakStartMutation.UserBreakStart? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null, or a response without this key, leaves userBreakStart null rather than
          // raising an error.
          0 -> userBreakStart = UserBreakStart.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerformBreakStartMutation.Data(
        userBreakStart = userBreakStart
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PerformBreakStartMutation.Data,
    ) {
      // The key is written even when the value is null, in which case the nullable adapter writes
      // null.
      writer.name("userBreakStart")
      UserBreakStart.obj().nullable().toJson(writer, customScalarAdapters,
          value.userBreakStart)
    }
  }

  /**
   * @nodocs
   */
  object UserBreakStart : Adapter<PerformBreakStartMutation.UserBreakStart> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "reportTime",
      "name",
      "location",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformBreakStartMutation.UserBreakStart {
      var _id: Any? = null
      var reportTime: Any? = null
      var name: String? = null
      var location: List<PerformBreakStartMutation.Location?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter does not accept null, and a response with no _id key fails at the _id!!
          // below.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> reportTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The value may be null, a list may hold null elements, and every non-null element is
          // parsed as a Location object.
          3 -> location =
              Location.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // filterNotNull drops null entries, so a three-element array with one null yields two
      // locations.
      return PerformBreakStartMutation.UserBreakStart(
        _id = _id!!,
        reportTime = reportTime,
        name = name,
        location = location?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PerformBreakStartMutation.UserBreakStart,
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
  object Location : Adapter<PerformBreakStartMutation.Location> {
    val RESPONSE_NAMES: List<String> = listOf(
      "latitude",
      "longitude",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformBreakStartMutation.Location {
      var latitude: Double? = null
      var longitude: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // latitude and longitude are both mandatory, and a missing one throws NullPointerException
      // at construction.
      return PerformBreakStartMutation.Location(
        latitude = latitude!!,
        longitude = longitude!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PerformBreakStartMutation.Location,
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
