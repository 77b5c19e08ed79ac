/*
 * Converts the response of StartMissionMutation between JSON and the generated Data and
 * StartUserMission classes for Apollo. Data reads and writes a single nullable startUserMission
 * object, which is handled by the nested StartUserMission adapter. That adapter reads or writes
 * only the _id field, as an untyped value. Reading matches each field name against RESPONSE_NAMES
 * and stops on anything that is not the expected field.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.StartMissionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StartMissionMutation_ResponseAdapter {
   object Data : Adapter<StartMissionMutation.Data> {
      val RESPONSE_NAMES: List<String> = listOf("startUserMission")

      @Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          StartMissionMutation.Data {
         var startUserMission: StartMissionMutation.StartUserMission ? = null
         while (true) {
            // Index 0 is startUserMission. Any other result from selectName ends the loop, and
            // Data is built from what has been read so far.
            when (reader.selectName(RESPONSE_NAMES)) {
               // The nested object goes through obj() and nullable(), so a JSON null leaves
               // startUserMission as null.
               0 -> startUserMission = StartUserMission.obj().nullable().fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         return StartMissionMutation.Data(
            startUserMission = startUserMission
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StartMissionMutation.Data
      ) {
         writer.name("startUserMission")
         // The key is always written; a null startUserMission becomes a JSON null.
         StartUserMission.obj().nullable().toJson(writer, customScalarAdapters, value.startUserMission)
      }
   }

   object StartUserMission : Adapter<StartMissionMutation.StartUserMission> {
      val RESPONSE_NAMES: List<String> = listOf("_id")

      @Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          StartMissionMutation.StartUserMission {
         var _id: Any ?  = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         return StartMissionMutation.StartUserMission(
            _id = _id!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StartMissionMutation.StartUserMission
      ) {
         writer.name("_id")
         AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      }
   }
}
