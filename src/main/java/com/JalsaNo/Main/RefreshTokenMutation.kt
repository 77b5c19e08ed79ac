/*
 * Defines a GraphQL mutation for the Apollo Kotlin client that sends a token and an optional FCM
 * token and reads back a new token. The client asks the instance for its id, document and name. It
 * writes the variables through RefreshTokenMutation_VariablesAdapter and parses the response
 * through RefreshTokenMutation_ResponseAdapter into Data. rootField ties the selection set to the
 * Mutation root type.
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.RefreshTokenMutation_ResponseAdapter
import com.JalsaNo.Main.adapter.RefreshTokenMutation_VariablesAdapter
import com.JalsaNo.Main.selections.RefreshTokenMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress(
    "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "ObjectPropertyName",
    "RemoveRedundantQualifierName", "PropertyName"
)
data class RefreshTokenMutation(
  val token: String,
  val fcmToken: Optional<String?> = Optional.Absent
) : Mutation<RefreshTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    RefreshTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the response's data JSON object.
   */
  override fun adapter(): Adapter<Data> = RefreshTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = com.JalsaNo.Main.type.Mutation.type
      ).selections(RefreshTokenMutationSelections.__root).build()

  /**
   * refreshToken is nullable, so it holds null whenever the server returns null for that field.
   */
  data class Data(
    val refreshToken: RefreshToken?
  ) : Mutation.Data

  data class RefreshToken(
    val newToken: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "a2f056206310ff4ed48b8ee5d34f5a801df7fc2cf9c8d2a152c140dc28cc9d75"

    /**
     * The document aliases the server field NewToken as newToken, matching RefreshToken's
     * property, and passes $fcmToken as the FCM_Token argument; ${'$'} emits a literal dollar sign
     * because a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation RefreshToken(${'$'}token: String!, ${'$'}fcmToken: String) { refreshToken(token: ${'$'}token, FCM_Token: ${'$'}fcmToken) { newToken: NewToken } }"

    const val OPERATION_NAME: String = "RefreshToken"
  }
}
