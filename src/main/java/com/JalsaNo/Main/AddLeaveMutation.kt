package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.AddLeaveMutation_ResponseAdapter
import com.JalsaNo.Main.adapter.AddLeaveMutation_VariablesAdapter
import com.JalsaNo.Main.selections.AddLeaveMutationSelections
import com.JalsaNo.Main.type.LeaveStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AddLeaveMutation(
  val user_id: Optional<String?> = Optional.Absent,
  val requestType: Any,
  val isAllDay: Optional<Boolean?> = Optional.Absent,
  val from: Any,
  val to: Any,
  val uploadMedia: Optional<List<Upload?>?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent
) : Mutation<AddLeaveMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddLeaveMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AddLeaveMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.JalsaNo.Main.type.Mutation.type
  ).selections(AddLeaveMutationSelections.__root).build()

  data class AddLeave(
    val _id: Any,
    val user_id: String,
    val org_id: Int?,
    val requestType: Any?,
    val requestTypeDetails: RequestTypeDetails?,
    val media: List<Medium?>?,
    val isAllDay: Boolean?,
    val from: Any?,
    val to: Any?,
    val totalDays: String?,
    val description: String?,
    val status: LeaveStatus?,
    val createdAt: Any?,
    val createdBy: String?,
    val updatedAt: Any?,
    val updatedBy: String?,
    val isDeleted: Boolean?,
    val approver: String?,
    val approvalDate: Any?,
    val reason: String?,
    val reportedBy: String?
  )

  data class RequestTypeDetails(
    val _id: Any,
    val name: String?,
    val createdAt: Any?,
    val updatedAt: Any?,
    val deletedAt: Any?,
    val org_id: Int?,
    val createdBy: String?,
    val isDeleted: Boolean?
  )

  data class Medium(
    val name: String?,
    val media_id: String?,
    val media_type: String?
  )

  data class Data(
    val addLeave: AddLeave?
  ) : Mutation.Data

  companion object {
    /**
     * The SHA-256 of OPERATION_DOCUMENT; the two change together.
     */
    const val OPERATION_ID: String =
        "dd1dd8258e9fc917e2dd03c266205028534933112a6720d6f92fcddc0162bada"

    val OPERATION_DOCUMENT: String =
        "mutation AddLeave(\$user_id: String, \$requestType: UUID!, \$isAllDay: Boolean, \$from: DateTime!, \$to: DateTime!, \$uploadMedia: [Upload], \$description: String) { addLeave(description: \$description, from: \$from, isAllDay: \$isAllDay, requestType: \$requestType, to: \$to, uploadMedia: \$uploadMedia, user_id: \$user_id) { _id user_id org_id requestType requestTypeDetails { _id name createdAt updatedAt deletedAt org_id createdBy isDeleted } media { name media_id media_type } isAllDay from to totalDays description status createdAt createdBy updatedAt updatedBy isDeleted approver approvalDate reason reportedBy } }"

    const val OPERATION_NAME: String = "AddLeave"
  }
}
