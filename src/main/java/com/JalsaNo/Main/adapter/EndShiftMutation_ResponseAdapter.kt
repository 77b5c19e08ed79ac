/*
 * Converts the JSON result of EndShiftMutation to and from Kotlin objects. Data wraps an optional
 * endMissionList object, which EndMissionList decodes into _id, endTime, startTime and user_id.
 * Each fromJson takes fields in whatever order the reader presents them and matches each name by
 * its index in RESPONSE_NAMES. Each toJson writes fields in the order of that list.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.EndShiftMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object EndShiftMutation_ResponseAdapter {
  public object Data : Adapter<EndShiftMutation.Data> {
    public val RESPONSE_NAMES: List<String> =
        listOf("endMissionList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EndShiftMutation.Data {
      var endMissionList: EndShiftMutation.EndMissionList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for endMissionList yields a Data with a null field rather than an error.
          0 -> endMissionList =
              EndMissionList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EndShiftMutation.Data(
        endMissionList = endMissionList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EndShiftMutation.Data
    ) {
      writer.name("endMissionList")
      EndMissionList.obj().nullable().toJson(writer, customScalarAdapters,
          value.endMissionList)
    }
  }

  public object EndMissionList : Adapter<EndShiftMutation.EndMissionList> {
    public val RESPONSE_NAMES: List<String> =
        listOf("_id", "endTime", "startTime", "user_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EndShiftMutation.EndMissionList {
      // Every field starts null, so fields missing from the response can still be detected after
      // the loop.
      var _id: Any? = null
      var endTime: Any? = null
      var startTime: Any? = null
      var user_id: String? = null
      while (true) {
        // Each branch number matches a position in RESPONSE_NAMES. For example, selectName
        // returning 3 means user_id, so reordering that list requires reordering these branches.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> endTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> startTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> user_id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id and user_id are required, and the !! throws NullPointerException when either is
      // absent, whereas endTime and startTime may stay null.
      return EndShiftMutation.EndMissionList(
        _id = _id!!,
        endTime = endTime,
        startTime = startTime,
        user_id = user_id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EndShiftMutation.EndMissionList
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      // A null endTime or startTime is still written, as a JSON null, rather than left out.
      writer.name("endTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endTime)
      writer.name("startTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("user_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
