/*
 * Defines the EndMission GraphQL mutation, which closes a user mission identified by a required
 * UUID. It may also report progress, end time, performance, location result, server version and
 * duration. Each optional input is an Apollo Optional that defaults to Absent, so callers set only
 * what they know. The runtime writes the variables through serializeVariables, sends the document
 * or its fixed id, and decodes the reply via adapter() into Data. Data's endUserMission carries
 * back only the mission _id.
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.EndMissionMutation_ResponseAdapter
import com.JalsaNo.Main.adapter.EndMissionMutation_VariablesAdapter
import com.JalsaNo.Main.selections.EndMissionMutationSelections
import com.JalsaNo.Main.type.LocationResultEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional.Present(null) sends an explicit null, whereas the Absent default leaves the variable
 * unset.
 */
public data class EndMissionMutation(
  public val _id: Any,
  public val progress: Optional<Int?> = Optional.Absent,
  public val endTime: Optional<String?> = Optional.Absent,
  public val performance: Optional<Int?> = Optional.Absent,
  public val locationResult: Optional<LocationResultEnum?> = Optional.Absent,
  public val server_version: Optional<String?> = Optional.Absent,
  public val duration: Optional<Int?> = Optional.Absent,
) : Mutation<EndMissionMutation.Data> {
  public override fun adapter(): Adapter<Data> = EndMissionMutation_ResponseAdapter.Data.obj()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.JalsaNo.Main.type.Mutation.type
  )
      .selections(EndMissionMutationSelections.__root)
      .build()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    EndMissionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * endUserMission is null when the server returns null for that field.
   */
  public data class Data(
    public val endUserMission: EndUserMission?,
  ) : Mutation.Data

  public data class EndUserMission(
    public val _id: Any,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e7f928ba4cf31ddcd75f3c5bd9d504b1c5d504ca67169b14b2126995b0abf882"

    public const val OPERATION_NAME: String = "EndMission"

    /**
     * Several Kotlin variable names differ from the server argument names: progress feeds
     * progress_value, performance feeds performance_value and locationResult feeds
     * location_result.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation EndMission(${'$'}_id: UUID!, ${'$'}progress: Int, ${'$'}endTime: String, ${'$'}performance: Int, ${'$'}locationResult: LocationResultEnum, ${'$'}server_version: String, ${'$'}duration: Int) { endUserMission(_id: ${'$'}_id, progress_value: ${'$'}progress, endTime: ${'$'}endTime, performance_value: ${'$'}performance, location_result: ${'$'}locationResult, server_version: ${'$'}server_version, duration: ${'$'}duration) { _id } }"
  }
}
