/*
 * Describes a GraphQL mutation that submits a user's daily report checklist answers through
 * Apollo. The constructor properties are the operation variables. serializeVariables writes them
 * through the variables adapter, adapter() parses the reply into Data, and rootField() gives the
 * selection tree Apollo uses to walk the response.
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.SubmitReportChecklistItemsDataMutation_ResponseAdapter
import com.JalsaNo.Main.adapter.SubmitReportChecklistItemsDataMutation_VariablesAdapter
import com.JalsaNo.Main.selections.SubmitReportChecklistItemsDataMutationSelections
import com.JalsaNo.Main.type.ChecklistInputPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only userId is required. In Apollo, an Optional.Absent variable is left out of the request,
 * while Optional.Present(null) sends an explicit null. checklistId is untyped because the document
 * declares it as the UUID scalar.
 */
data class SubmitReportChecklistItemsDataMutation(val checklistId: Optional<Any?> = Optional.Absent, 
        val userId: String, 
        val answers: Optional<List<ChecklistInputPair?>?> = Optional.Absent, 
        val progress: Optional<Int?> = Optional.Absent, 
        val attemptDate: Optional<String?> = Optional.Absent) : Mutation<SubmitReportChecklistItemsDataMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit
      = SubmitReportChecklistItemsDataMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> = SubmitReportChecklistItemsDataMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.JalsaNo.Main.type.Mutation.type
      )
          .selections(SubmitReportChecklistItemsDataMutationSelections.__root)
          .build()

  /**
   * Null when the server returns null for addDailyReportChecklist.
   */
  data class Data(
    val addDailyReportChecklist: AddDailyReportChecklist?
  ) : Mutation.Data

  data class AddDailyReportChecklist(
    val _id: Any,
    val user_id: String,
    val checklist_answer: List<Checklist_answer>?
  )

  /**
   * question_id is Any? because its value is passed through untyped by the response adapter.
   */
  data class Checklist_answer(
    val actual_answer: List<String>?,
    val question_id: Any?
  )

  companion object {
    /**
     * id() returns this value, and Apollo can send it in place of the full document for persisted
     * queries.
     */
    const val OPERATION_ID: String =
        "4296ba8c1817f7fd4a7f08ed2a2aa84ca9fc4f492ed5c86c76ffc6cb243ef132"

    /**
     * Each ${'$'} yields a literal dollar sign, so the text holds GraphQL variables such as
     * $userId bound to the serialized properties.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SubmitReportChecklistItemsData(${'$'}checklistId: UUID, ${'$'}userId: String!, ${'$'}answers: [ChecklistInputPair], ${'$'}progress: Int, ${'$'}attemptDate: String) { addDailyReportChecklist(user_id: ${'$'}userId, checklist_answer: ${'$'}answers, checklist_progress_value: ${'$'}progress, attempt_date: ${'$'}attemptDate, checklist_id: ${'$'}checklistId) { _id user_id checklist_answer { actual_answer question_id } } }"

    const val OPERATION_NAME: String = "SubmitReportChecklistItemsData"
  }
}
