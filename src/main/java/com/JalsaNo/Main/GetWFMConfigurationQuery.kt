/*
 * Describes a GraphQL query with no variables that fetches host_ip, host_port and
 * mongo_primary_ip. Apollo reads the query text and id from the companion constants, and parses
 * the response into Data through the adapter from adapter().
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.GetWFMConfigurationQuery_ResponseAdapter
import com.JalsaNo.Main.selections.GetWFMConfigurationQuerySelections
import com.JalsaNo.Main.type.WfmAppSchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetWFMConfigurationQuery : Query<GetWFMConfigurationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = WfmAppSchema.type
  ).selections(GetWFMConfigurationQuerySelections.__root).build()

  /**
   * The query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): kotlin.Unit {
  }

  override fun adapter(): Adapter<Data> = GetWFMConfigurationQuery_ResponseAdapter.Data.obj()

  companion object {
    const val OPERATION_ID: String =
        "f2bb1dbf015c0675ae2b1ef8bf4e0ef05d39cd0ee0b949807a3432af1370c0c1"

    // The alias exposes the server field WfmConfigrations under the key wfmConfigrations, which is
    // the name Data uses.
    val OPERATION_DOCUMENT: String
      get() = "query GetWFMConfiguration { wfmConfigrations: WfmConfigrations { host_ip host_port mongo_primary_ip } }"

    const val OPERATION_NAME: String = "GetWFMConfiguration"
  }

  /**
   * The class holds no state, so every instance equals every other and all of them share one hash
   * code.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean = other != null && other::class == GetWFMConfigurationQuery::class

  override fun hashCode(): kotlin.Int = GetWFMConfigurationQuery::class.hashCode()

  data class Data(
    val wfmConfigrations: WfmConfigrations?,
  ) : Query.Data

  data class WfmConfigrations(
    val host_ip: kotlin.String?,
    val host_port: kotlin.String?,
    val mongo_primary_ip: kotlin.String?,
  )
}
