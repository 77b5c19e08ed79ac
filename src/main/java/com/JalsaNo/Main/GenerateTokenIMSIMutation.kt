/*
 * Describes one GraphQL mutation for the Apollo Kotlin client: an IMSI string and three optional
 * values go to loginWithIMSI, which replies with status, token, user, admin, org and update
 * details. Apollo writes the variables through serializeVariables, sends the document text, then
 * reads the reply with the response adapter into Data and LoginWithIMSI, guided by rootField's
 * selections.
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.GenerateTokenIMSIMutation_ResponseAdapter
import com.JalsaNo.Main.adapter.GenerateTokenIMSIMutation_VariablesAdapter
import com.JalsaNo.Main.selections.GenerateTokenIMSIMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

data class GenerateTokenIMSIMutation(
  val imsi: String,
  val server_version: Optional<String?> = Optional.Absent,
  val fcmToken: Optional<String?> = Optional.Absent,
  val feature_version: Optional<String?> = Optional.Absent
) : Mutation<GenerateTokenIMSIMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GenerateTokenIMSIMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GenerateTokenIMSIMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.JalsaNo.Main.type.Mutation.type
  )
  .selections(GenerateTokenIMSIMutationSelections.__root)
  .build()

  data class Data(
    val loginWithIMSI: LoginWithIMSI?
  ) : Mutation.Data

  /**
   * Every field is nullable, so a reply that omits any of them still parses.
   */
  data class LoginWithIMSI(
    val status: String?,
    val token: String?,
    val user_id: String?,
    val isAdmin: Boolean?,
    val org_id: Int?,
    val isUpdateRequired: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "17cb0df3295f94421a90b73d353f9bad70e8a74b70106b3f0cf0ad2ebf285117"

    /**
     * The variable fcmToken is passed to the server argument FCM_Token, so the two names differ on
     * purpose.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation GenerateTokenIMSI(\$imsi: String!, \$server_version: String, \$fcmToken: String, \$feature_version: String) { loginWithIMSI(imsi: \$imsi, server_version: \$server_version, FCM_Token: \$fcmToken, feature_version: \$feature_version) { status token user_id isAdmin org_id isUpdateRequired } }"

    const val OPERATION_NAME: String = "GenerateTokenIMSI"
  }
}
