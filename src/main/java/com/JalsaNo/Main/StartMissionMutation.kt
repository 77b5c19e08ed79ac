/*
 * Defines the StartMission GraphQL mutation for the Apollo Kotlin client. It sends a mission _id
 * plus an optional start time, location result and server version, and reads back the started
 * mission's _id. The client takes the id, document and name from the instance and writes variables
 * via StartMissionMutation_VariablesAdapter. The response is parsed by
 * StartMissionMutation_ResponseAdapter into Data, with rootField anchoring the selections on the
 * Mutation root type.
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.StartMissionMutation_ResponseAdapter
import com.JalsaNo.Main.adapter.StartMissionMutation_VariablesAdapter
import com.JalsaNo.Main.selections.StartMissionMutationSelections
import com.JalsaNo.Main.type.LocationResultEnum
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
data class StartMissionMutation(
  val _id: Any,
  val startTime: Optional<String?> = Optional.Absent,
  val locationResult: Optional<LocationResultEnum?> = Optional.Absent,
  val server_version: Optional<String?> = Optional.Absent
) : Mutation<StartMissionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    StartMissionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = StartMissionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = com.JalsaNo.Main.type.Mutation.type
      ).selections(StartMissionMutationSelections.__root).build()

  /**
   * startUserMission is nullable, so a null field in the response leaves it null instead of
   * failing the parse.
   */
  data class Data(
    val startUserMission: StartUserMission?
  ) : Mutation.Data

  /**
   * Holds only _id, the single field the document selects on startUserMission.
   */
  data class StartUserMission(
    val _id: Any
  )

  companion object {
    const val OPERATION_ID: String =
        "d99f83bda98307c5e8d07a56e806dc43b751b396fa9047fef5784da3ddc88308"

    /**
     * The locationResult property feeds $locationResult, which the document passes as the
     * location_result argument; the other variables keep their argument names, and ${'$'} emits a
     * literal dollar sign.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation StartMission(${'$'}_id: UUID!, ${'$'}startTime: String, ${'$'}locationResult: LocationResultEnum, ${'$'}server_version: String) { startUserMission(_id: ${'$'}_id, startTime: ${'$'}startTime, location_result: ${'$'}locationResult, server_version: ${'$'}server_version) { _id } }"

    const val OPERATION_NAME: String = "StartMission"
  }
}
