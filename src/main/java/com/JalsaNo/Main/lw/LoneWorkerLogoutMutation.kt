package com.JalsaNo.Main.lw

import com.JalsaNo.Main.lw.adapter.LoneWorkerLogoutMutation_ResponseAdapter
import com.JalsaNo.Main.lw.adapter.LoneWorkerLogoutMutation_VariablesAdapter
import com.JalsaNo.Main.lw.selections.LoneWorkerLogoutMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * userId is required; logoutDate defaults to Optional.Absent, which leaves it out of the request.
 */
data class LoneWorkerLogoutMutation(
  val userId: String,
  val logoutDate: Optional<String?> = Optional.Absent,
) : Mutation<LoneWorkerLogoutMutation.Data> {
  /**
   * Must stay in step with OPERATION_DOCUMENT; the two identify the same operation.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // logoutDate is written only when it is Present.
    LoneWorkerLogoutMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoneWorkerLogoutMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.JalsaNo.Main.lw.type.Mutation.type
  )
    .selections(LoneWorkerLogoutMutationSelections.__root)
    .build()

  /**
   * lwUserLogout is nullable, so a null payload is a possible result.
   */
  data class Data(
    val lwUserLogout: LwUserLogout?,
  ) : Mutation.Data

  /**
   * user_id is non-null here, so a response without it cannot be read into this class.
   */
  data class LwUserLogout(
    val user_id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "dcdb90fe361429b6d56b6cc4fc3de526ee959b5e79d0f35c5bc3cb6671303c18"

    const val OPERATION_NAME: String = "LoneWorkerLogout"

    /**
     * ${'$'} writes a literal dollar sign. logoutDate goes to the logout_date argument.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation LoneWorkerLogout(${'$'}userId: String!, ${'$'}logoutDate: String) { lwUserLogout(user_id: ${'$'}userId, logout_date: ${'$'}logoutDate) { user_id } }"
  }
}
