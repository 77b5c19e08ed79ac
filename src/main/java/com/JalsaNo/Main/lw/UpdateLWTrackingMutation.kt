/*
 * Describes the UpdateLWTracking GraphQL mutation, which passes userID and an optional
 * isMonitoringOn flag to the updateTracking field as user_id and is_tracking, and asks back only
 * for _id. The Apollo runtime takes the id, name and document from the companion constants, calls
 * serializeVariables to write both variables through the variables adapter, and parses the reply
 * with adapter() into Data holding a nullable UpdateTracking.
 */
package com.JalsaNo.Main.lw

import com.JalsaNo.Main.lw.adapter.UpdateLWTrackingMutation_ResponseAdapter
import com.JalsaNo.Main.lw.adapter.UpdateLWTrackingMutation_VariablesAdapter
import com.JalsaNo.Main.lw.selections.UpdateLWTrackingMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * isMonitoringOn keeps Absent apart from Present(null): in Apollo an Absent variable is left out
 * of the request, while Present(null) sends an explicit null.
 */
data class UpdateLWTrackingMutation(
    val userID: String,
    val isMonitoringOn: Optional<Boolean?> = Optional.Absent
) : Mutation<UpdateLWTrackingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("CAST_NEVER_SUCCEEDS")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UpdateLWTrackingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UpdateLWTrackingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.JalsaNo.Main.lw.type.Mutation.type
  ).selections(UpdateLWTrackingMutationSelections.__root).build()

  data class UpdateTracking(
    val _id: Any?
  )

  data class Data(
    val updateTracking: UpdateTracking?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "55894465f739fb18e5702f208ab0a56368d000337c2e39472db5a13e91f125d7"

    const val OPERATION_NAME: String = "UpdateLWTracking"

    /**
     * ${'$'} puts a literal dollar sign into the document, because a bare $ would start a Kotlin
     * string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateLWTracking(${'$'}userID: String!, ${'$'}isMonitoringOn: Boolean) { updateTracking(user_id: ${'$'}userID, is_tracking: ${'$'}isMonitoringOn) { _id } }"
  }
}
