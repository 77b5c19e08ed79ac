package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.UpdateLeaveMutation_ResponseAdapter
import com.JalsaNo.Main.adapter.UpdateLeaveMutation_VariablesAdapter
import com.JalsaNo.Main.selections.UpdateLeaveMutationSelections
import com.JalsaNo.Main.type.LeaveStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * oldUploadedMedia names the already uploaded media_ids that stay attached to the request.
 */
data class UpdateLeaveMutation(
  val requestId: Any,
  val requestType: Any,
  val isAllDay: Optional<Boolean?> = Optional.Absent,
  val from: Any,
  val to: Any,
  val uploadMedia: Optional<List<Upload?>?> = Optional.Absent,
  val oldUploadedMedia: Optional<List<String?>?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent
) : Mutation<UpdateLeaveMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * requestId, requestType, from and to are always written because the document declares them
   * non-null; the Optional ones only when Present.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateLeaveMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateLeaveMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.JalsaNo.Main.type.Mutation.type
  ).selections(UpdateLeaveMutationSelections.__root).build()

  /**
   * Unlike RequestsListQuery, this result carries isDeleted and no approverUser.
   */
  data class UpdateLeave(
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

  /**
   * _id and the timestamps are custom scalars without a mapped Kotlin type, so they arrive as Any.
   */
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
    val media_id: String?,
    val media_type: String?,
    val name: String?
  )

  /**
   * updateLeave is null when the server returns no result.
   */
  data class Data(
    val updateLeave: UpdateLeave?
  ) : Mutation.Data

  companion object {
    /**
     * The SHA-256 of OPERATION_DOCUMENT; the two change together.
     */
    const val OPERATION_ID: String =
        "823d69021bc7cc499b49cfcd4a0462c1abc406a0662fd8139a2fddd2913214ed"

    /**
     * $requestId goes as the _id argument. Upload variables make Apollo send the request as
     * multipart form data, not plain JSON.
     */
    val OPERATION_DOCUMENT: String =
        "mutation UpdateLeave(\$requestId: UUID!, \$requestType: UUID!, \$isAllDay: Boolean, \$from: DateTime!, \$to: DateTime!, \$uploadMedia: [Upload], \$oldUploadedMedia: [String], \$description: String) { updateLeave(_id: \$requestId, description: \$description, from: \$from, isAllDay: \$isAllDay, oldUploadedMedia: \$oldUploadedMedia, requestType: \$requestType, to: \$to, uploadMedia: \$uploadMedia) { _id user_id org_id requestType requestTypeDetails { _id name createdAt updatedAt deletedAt org_id createdBy isDeleted } media { media_id media_type name } isAllDay from to totalDays description status createdAt createdBy updatedAt updatedBy isDeleted approver approvalDate reason reportedBy } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "UpdateLeave"
  }
}
