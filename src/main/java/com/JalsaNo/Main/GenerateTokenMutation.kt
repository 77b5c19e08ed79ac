/*
 * Describes a GraphQL login mutation that sends a username and password and reads back a status, a
 * token, a user id, an admin flag, an org id and an update-required flag. The Apollo runtime calls
 * serializeVariables to write the constructor values as request variables. It sends the document
 * or its id. It then parses the reply through adapter() into Data and its nested WfmUserLogin.
 * rootField binds the selection set to the schema's Mutation type.
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.GenerateTokenMutation_ResponseAdapter
import com.JalsaNo.Main.adapter.GenerateTokenMutation_VariablesAdapter
import com.JalsaNo.Main.selections.GenerateTokenMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * userName and password are always sent. The Optional fields default to Absent, which leaves the
 * variable out of the request, while Present(null) sends an explicit null.
 */
data class GenerateTokenMutation(
  val userName: String,
  val password: String,
  val server_version: Optional<String?> = Optional.Absent,
  val fcmToken: Optional<String?> = Optional.Absent,
  val feature_version: Optional<String?> = Optional.Absent,
) : Mutation<GenerateTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("UNCHECKED_CAST")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Delegates to the variables adapter, which writes this instance's properties under their
    // variable names; the document then maps fcmToken onto the server argument FCM_Token.
    GenerateTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object; the parsed Data may still hold a null
   * wfmUserLogin.
   */
  override fun adapter(): Adapter<Data> = GenerateTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.JalsaNo.Main.type.Mutation.type
  ).selections(GenerateTokenMutationSelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "863ef84df23399dbe5a482425c9a9d4f71c4204561dc1d74206511cdb4bdb0df"

    // A getter rather than a const so each dollar sign can be written as ${'$'}; it returns the
    // same text on every call.
    val OPERATION_DOCUMENT: String
      get() =
        """mutation GenerateToken(${'$'}userName: String!, ${'$'}password: String!, ${'$'}server_version: String, ${'$'}fcmToken: String, ${'$'}feature_version: String) { wfmUserLogin(username: ${'$'}userName, password: ${'$'}password, server_version: ${'$'}server_version, FCM_Token: ${'$'}fcmToken, feature_version: ${'$'}feature_version) { status token user_id isAdmin org_id isUpdateRequired } }"""

    const val OPERATION_NAME: String = "GenerateToken"
  }

  data class Data(
    val wfmUserLogin: WfmUserLogin?,
  ) : Mutation.Data


  /**
   * Every field is nullable, so callers must check token and status before using them.
   */
  data class WfmUserLogin(
    val status: String?,
    val token: String?,
    val user_id: String?,
    val isAdmin: Boolean?,
    val org_id: Int?,
    val isUpdateRequired: Boolean?,
  )
}
