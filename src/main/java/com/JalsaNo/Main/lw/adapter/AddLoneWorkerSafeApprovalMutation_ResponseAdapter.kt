/*
 * Turns the JSON response of the safe-approval mutation into
 * AddLoneWorkerSafeApprovalMutation.Data and back. Data reads the single "addEvent" field and
 * hands its nested object to AddEvent, which reads "_id". On writing, Data writes the field name
 * and passes the object to AddEvent in the same way.
 */
package com.JalsaNo.Main.lw.adapter

import com.JalsaNo.Main.lw.AddLoneWorkerSafeApprovalMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AddLoneWorkerSafeApprovalMutation_ResponseAdapter {
  object AddEvent : Adapter<AddLoneWorkerSafeApprovalMutation.AddEvent> {
    /**
     * The position in this list is what selectName returns, so 0 stands for "_id".
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddLoneWorkerSafeApprovalMutation.AddEvent {
      var _id: Any? = null

      // Reads field names until selectName gives a result other than 0, then builds the result
      // from what was collected.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id is required: if the response had no "_id", or it was JSON null, the !! throws
      // NullPointerException here.
      return AddLoneWorkerSafeApprovalMutation.AddEvent(
        _id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddLoneWorkerSafeApprovalMutation.AddEvent,
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }

  object Data : Adapter<AddLoneWorkerSafeApprovalMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf<String>("addEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddLoneWorkerSafeApprovalMutation.Data {
      var addEvent: AddLoneWorkerSafeApprovalMutation.AddEvent? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps AddEvent so the nested JSON object is opened and closed around it.
          // nullable() lets a JSON null give a null addEvent, and a missing field also leaves it
          // null.
          0 -> addEvent = AddEvent.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AddLoneWorkerSafeApprovalMutation.Data(
        addEvent = addEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddLoneWorkerSafeApprovalMutation.Data,
    ) {
      writer.name("addEvent")
      AddEvent.obj().nullable().toJson(writer, customScalarAdapters, value.addEvent)
    }
  }
}
