/*
 * Describes the MediaOpenAck GraphQL mutation for the Apollo client. The variables adapter writes
 * the four optional variables to JSON, and the fixed document, name and id identify the operation.
 * The response adapter parses the reply into Data, and rootField gives the selection set rooted at
 * the schema's Mutation type.
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.MediaOpenAckMutation_ResponseAdapter
import com.JalsaNo.Main.adapter.MediaOpenAckMutation_VariablesAdapter
import com.JalsaNo.Main.selections.MediaOpenAckMutationSelections
import com.JalsaNo.Main.type.MediaOpenAckEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("RemoveRedundantQualifierName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveExplicitTypeArguments", "PrivateProperty", "ClassName", "IntroduceWhenSubject", "PropertyName", "UNUSED_ANONYMOUS_PARAMETER")
data class MediaOpenAckMutation(
  val status: Optional<MediaOpenAckEnum?> = Optional.Absent,
  val time: Optional<Any?> = Optional.Absent,
  val media_id: Optional<String?> = Optional.Absent,
  val user_mission_id: Optional<Any?> = Optional.Absent
) : Mutation<MediaOpenAckMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MediaOpenAckMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MediaOpenAckMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.JalsaNo.Main.type.Mutation.type
      ).selections(MediaOpenAckMutationSelections.__root).build()

  /**
   * Holds the single nullable string returned by the MediaOpenAck field, which selects no
   * subfields.
   */
  data class Data(
    val mediaOpenAck: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "82b094b390a1bea0234917fec48d465380ac014186e7420d8259eadf0b4f9ce9"

    val OPERATION_DOCUMENT: String =
        "mutation MediaOpenAck(\$status: MediaOpenAckEnum, \$time: DateTime, \$media_id: String, \$user_mission_id: UUID) { MediaOpenAck(status: \$status, time: \$time, media_id: \$media_id, user_mission_id: \$user_mission_id) }"

    const val OPERATION_NAME: String = "MediaOpenAck"
  }
}
