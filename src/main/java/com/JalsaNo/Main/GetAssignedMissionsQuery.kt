/*
 * Describes a GraphQL query that fetches the ids of mission assignments, optionally filtered by
 * user id and start time. serializeVariables writes the variables through the variables adapter.
 * The reply is parsed through adapter() into Data, whose list of MissionAssignment mirrors the
 * selection set. Both variables default to Absent, so a default-constructed instance sends no
 * variables at all.
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.GetAssignedMissionsQuery_ResponseAdapter
import com.JalsaNo.Main.adapter.GetAssignedMissionsQuery_VariablesAdapter
import com.JalsaNo.Main.selections.GetAssignedMissionsQuerySelections
import com.JalsaNo.Main.type.WfmAppSchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetAssignedMissionsQuery(
  val userId: Optional<String?> = Optional.Absent,
  val startTime: Optional<String?> = Optional.Absent,
) : Query<GetAssignedMissionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("UNCHECKED_CAST")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetAssignedMissionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetAssignedMissionsQuery_ResponseAdapter.Data.obj()

  /**
   * Selections are bound to WfmAppSchema.type, the type used for this query's root field, so
   * normalized handling follows that type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = WfmAppSchema.type
  ).selections(GetAssignedMissionsQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "f980d074282469acdc86c09d2ad4ae61f04a7bec04f8007b2293b35fb1890a62"

    val OPERATION_DOCUMENT: String
      get() =
        """query GetAssignedMissions(${'$'}userId: String, ${'$'}startTime: String) { missionAssignments(user_id: ${'$'}userId, startTime: ${'$'}startTime) { _id } }"""

    const val OPERATION_NAME: String = "GetAssignedMissions"
  }

  /**
   * A null list means the server returned no list, which is distinct from an empty list of
   * assignments.
   */
  data class Data(
    val missionAssignments: List<MissionAssignment>?,
  ) : Query.Data

  /**
   * _id is typed Any, so callers must check its runtime type before treating it as a string or
   * number.
   */
  data class MissionAssignment(
    val _id: Any,
  )
}
