/*
 * Converts the JSON response of the report checklist submission mutation into
 * SubmitReportChecklistItemsDataMutation models, and converts those models back to JSON. Data
 * passes the addDailyReportChecklist object to AddDailyReportChecklist, which passes each
 * checklist_answer element to Checklist_answer. At each level, keys are read through selectName
 * until the object has no more wanted keys. Parsing drops null entries from both checklist_answer
 * and actual_answer, so the parsed models hold lists with no null elements. toJson writes whatever
 * lists the models hold.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.SubmitReportChecklistItemsDataMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SubmitReportChecklistItemsDataMutation_ResponseAdapter {
  object Data : Adapter<SubmitReportChecklistItemsDataMutation.Data> {
    /**
     * Reads only addDailyReportChecklist. If it is absent or JSON null, the field is left null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitReportChecklistItemsDataMutation.Data {
      var addDailyReportChecklist:
          SubmitReportChecklistItemsDataMutation.AddDailyReportChecklist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested JSON object, and nullable() maps a JSON null to a Kotlin null
          // without calling the object adapter.
          0 -> addDailyReportChecklist = AddDailyReportChecklist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitReportChecklistItemsDataMutation.Data(
        addDailyReportChecklist = addDailyReportChecklist
      )
    }

    /**
     * The key is always written, as JSON null when the value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitReportChecklistItemsDataMutation.Data
    ) {
      writer.name("addDailyReportChecklist")
      AddDailyReportChecklist.obj().nullable().toJson(writer, customScalarAdapters,
          value.addDailyReportChecklist)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "addDailyReportChecklist"
    )
  }

  object AddDailyReportChecklist :
      Adapter<SubmitReportChecklistItemsDataMutation.AddDailyReportChecklist> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitReportChecklistItemsDataMutation.AddDailyReportChecklist {
      var _id: Any? = null
      var user_id: String? = null
      // The list is read with nullable elements so that nulls in the array still parse; they are
      // removed when the model is built.
      var checklist_answer: List<SubmitReportChecklistItemsDataMutation.Checklist_answer?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> user_id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> checklist_answer =
              Checklist_answer.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id and user_id must both have been read, or !! throws NullPointerException and parsing
      // fails.
      return SubmitReportChecklistItemsDataMutation.AddDailyReportChecklist(
        _id = _id!!,
        user_id = user_id!!,
        checklist_answer = checklist_answer?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitReportChecklistItemsDataMutation.AddDailyReportChecklist
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("user_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
      writer.name("checklist_answer")
      Checklist_answer.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.checklist_answer)
    }

    /**
     * Positions must match fromJson: index 0 is _id, 1 is user_id and 2 is checklist_answer.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
          "user_id",
          "checklist_answer"
    )
  }

  object Checklist_answer : Adapter<SubmitReportChecklistItemsDataMutation.Checklist_answer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitReportChecklistItemsDataMutation.Checklist_answer {
      var actual_answer: List<String?>? = null
      var question_id: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads an array of possibly null strings. A JSON null for the whole field gives null.
          0 -> actual_answer =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // question_id is read untyped, so its Kotlin type follows whatever JSON value the
          // response holds.
          1 -> question_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitReportChecklistItemsDataMutation.Checklist_answer(
        actual_answer = actual_answer?.filterNotNull(),
        question_id = question_id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitReportChecklistItemsDataMutation.Checklist_answer
    ) {
      writer.name("actual_answer")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.actual_answer)
      writer.name("question_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.question_id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "actual_answer",
          "question_id"
    )
  }
}
