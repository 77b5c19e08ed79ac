/*
 * Describes the CancelLeave GraphQL mutation for the Apollo Kotlin client. The variables adapter
 * writes the _id property as the $_id variable, and the response adapter parses the reply into
 * Data. rootField gives the selection set used to read the result, and id, document and name
 * return the companion constants.
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.CancelLeaveMutation_ResponseAdapter
import com.JalsaNo.Main.adapter.CancelLeaveMutation_VariablesAdapter
import com.JalsaNo.Main.selections.CancelLeaveMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CancelLeaveMutation(
  val _id: Any,
) : Mutation<CancelLeaveMutation.Data> {
  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CancelLeaveMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CancelLeaveMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.JalsaNo.Main.type.Mutation.type
  ).selections(CancelLeaveMutationSelections.__root).build()

  /**
   * cancelLeave is null when the server returns no cancelLeave object.
   */
  data class Data(
    val cancelLeave: CancelLeave?,
  ) : Mutation.Data

  data class CancelLeave(
    val _id: Any,
    val user_id: String,
  )

  companion object {
    const val OPERATION_ID: String = "d79ddb9de220de2c474414a39d99ec4952f542ec5179661cd19ff74609f3c3e6"

    /**
     * The backslash escapes the dollar sign so Kotlin does not read $_id as a string template.
     */
    val OPERATION_DOCUMENT: String = "mutation CancelLeave(\$_id: UUID!) { cancelLeave(_id: \$_id) { _id user_id } }"

    const val OPERATION_NAME: String = "CancelLeave"
  }
}
