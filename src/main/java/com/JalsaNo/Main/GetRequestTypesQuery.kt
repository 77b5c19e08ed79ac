/*
 * Describes a GraphQL query for Apollo Kotlin that carries one optional variable, org_id, and
 * fetches a list of request types. Apollo reads the query text, name and id from the companion
 * constants and calls serializeVariables to write org_id into the request through the variables
 * adapter. It then parses the JSON response with the adapter from adapter() into Data, whose rows
 * follow the selections given in rootField().
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.GetRequestTypesQuery_ResponseAdapter
import com.JalsaNo.Main.adapter.GetRequestTypesQuery_VariablesAdapter
import com.JalsaNo.Main.selections.GetRequestTypesQuerySelections
import com.JalsaNo.Main.type.WfmAppSchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, queries with equal org_id compare equal; Optional.Absent and
 * Optional.Present(null) are distinct values, so they compare unequal.
 */
data class GetRequestTypesQuery(
    val org_id: Optional<Int?> = Optional.Absent,
) : Query<GetRequestTypesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = WfmAppSchema.type
  ).selections(GetRequestTypesQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    GetRequestTypesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetRequestTypesQuery_ResponseAdapter.Data.obj()

  companion object {
    const val OPERATION_ID: String =
        "12173859e1969b691c5f3159fbf2440028b620ef76209de38a8d9d8943329ac4"

    // Each ${'$'} emits a literal dollar sign, so $org_id stays a GraphQL variable instead of
    // becoming a Kotlin string template.
    val OPERATION_DOCUMENT: String
      get() = "query GetRequestTypes(${'$'}org_id: Int) { requestTypes(org_id: ${'$'}org_id) { _id name createdAt updatedAt deletedAt org_id createdBy isDeleted } }"

    const val OPERATION_NAME: String = "GetRequestTypes"
  }

  data class Data(
    val requestTypes: List<RequestType?>?,
  ) : Query.Data

  /**
   * _id is the only non-null field here; every other field, and any entry of the requestTypes
   * list, may be null.
   */
  data class RequestType(
    val _id: kotlin.Any,
    val name: kotlin.String?,
    val createdAt: kotlin.Any?,
    val updatedAt: kotlin.Any?,
    val deletedAt: kotlin.Any?,
    val org_id: kotlin.Int?,
    val createdBy: kotlin.String?,
    val isDeleted: kotlin.Boolean?,
  )
}
