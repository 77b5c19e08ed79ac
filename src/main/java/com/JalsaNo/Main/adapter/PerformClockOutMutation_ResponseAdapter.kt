/*
 * Parses and writes the response data of a clock-out mutation through three nested adapters. Data
 * holds an optional userClockOut, which holds a required _id and an optional userMissionList with
 * two times and two integer values. Each fromJson pulls named fields, in any order, through
 * selectName against its RESPONSE_NAMES list, and the returned index picks the branch. Nested
 * objects go through obj().nullable(), so that wrapper handles the object boundaries and a JSON
 * null. Each toJson writes every field, nulls included, in RESPONSE_NAMES order.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.PerformClockOutMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object PerformClockOutMutation_ResponseAdapter {
  public object Data : Adapter<PerformClockOutMutation.Data> {
    /**
     * Positions in this list are the branch numbers in fromJson, so reordering the names requires
     * reordering the when branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userClockOut")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PerformClockOutMutation.Data {
      var userClockOut: PerformClockOutMutation.UserClockOut? = null

      // Any result other than a known index ends the loop. A field that never appears leaves its
      // variable at null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"userClockOut": null} yields Data(userClockOut = null), because the nullable
          // wrapper returns null without entering UserClockOut.
          0 -> userClockOut = UserClockOut.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerformClockOutMutation.Data(
        userClockOut = userClockOut
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PerformClockOutMutation.Data,
    ) {
      writer.name("userClockOut")
      UserClockOut.obj().nullable().toJson(writer, customScalarAdapters, value.userClockOut)
    }
  }

  public object UserClockOut : Adapter<PerformClockOutMutation.UserClockOut> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "userMissionList")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PerformClockOutMutation.UserClockOut {
      var _id: Any? = null
      var userMissionList: PerformClockOutMutation.UserMissionList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> userMissionList = UserMissionList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id is the only required field in this response. If it is never supplied, the !! throws
      // NullPointerException instead of building a partial object.
      return PerformClockOutMutation.UserClockOut(
        _id = _id!!,
        userMissionList = userMissionList
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PerformClockOutMutation.UserClockOut,
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("userMissionList")
      UserMissionList.obj().nullable().toJson(writer, customScalarAdapters, value.userMissionList)
    }
  }

  public object UserMissionList : Adapter<PerformClockOutMutation.UserMissionList> {
    public val RESPONSE_NAMES: List<String> = listOf("endTime", "startTime", "progress_value",
        "performance_value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PerformClockOutMutation.UserMissionList {
      var endTime: Any? = null
      var startTime: Any? = null
      var progress_value: Int? = null
      var performance_value: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The two times are kept as untyped values in whatever shape the JSON carries, while the
          // two counters are read as Int or null.
          0 -> endTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> progress_value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> performance_value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"startTime":"s","progress_value":40} gives endTime = null, startTime = "s",
      // progress_value = 40 and performance_value = null.
      return PerformClockOutMutation.UserMissionList(
        endTime = endTime,
        startTime = startTime,
        progress_value = progress_value,
        performance_value = performance_value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PerformClockOutMutation.UserMissionList,
    ) {
      // Writing is not symmetric with reading: a field that was missing on input comes back out as
      // an explicit null key.
      writer.name("endTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endTime)

      writer.name("startTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startTime)

      writer.name("progress_value")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.progress_value)

      writer.name("performance_value")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.performance_value)
    }
  }
}
