/*
 * Converts the JSON result of EndMissionMutation to and from Kotlin objects. Data holds an
 * optional endUserMission object and hands that nested object to EndUserMission, which holds only
 * the _id. Both fromJson methods loop over field names by their index in RESPONSE_NAMES. Both
 * toJson methods write each field whether or not it is null.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.EndMissionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object EndMissionMutation_ResponseAdapter {
  public object Data : Adapter<EndMissionMutation.Data> {
    public val RESPONSE_NAMES: List<String> =
        listOf("endUserMission")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EndMissionMutation.Data {
      var endUserMission: EndMissionMutation.EndUserMission? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the value as a nested JSON object, and nullable() turns a JSON null into a
          // null endUserMission instead of an error.
          0 -> endUserMission =
              EndUserMission.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EndMissionMutation.Data(
        endUserMission = endUserMission
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EndMissionMutation.Data
    ) {
      writer.name("endUserMission")
      EndUserMission.obj().nullable().toJson(writer, customScalarAdapters,
          value.endUserMission)
    }
  }

  public object EndUserMission : Adapter<EndMissionMutation.EndUserMission> {
    public val RESPONSE_NAMES: List<String> =
        listOf("_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EndMissionMutation.EndUserMission {
      // _id may be any JSON value, so AnyAdapter keeps it as an untyped Any.
      var _id: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id is required: a response without it leaves the variable null, and the !! throws
      // NullPointerException.
      return EndMissionMutation.EndUserMission(
        _id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EndMissionMutation.EndUserMission
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }
}
