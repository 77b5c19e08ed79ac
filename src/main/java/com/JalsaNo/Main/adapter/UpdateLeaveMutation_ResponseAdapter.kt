package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.UpdateLeaveMutation
import com.JalsaNo.Main.type.LeaveStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// @generated

object UpdateLeaveMutation_ResponseAdapter {
  // Fields
  object UpdateLeave : Adapter<UpdateLeaveMutation.UpdateLeave> {
    val RESPONSE_NAMES = listOf("_id", "user_id", "org_id", "requestType", "requestTypeDetails", "media", "isAllDay", "from", "to", "totalDays", "description", "status", "createdAt", "createdBy", "updatedAt", "updatedBy", "isDeleted", "approver", "approvalDate", "reason", "reportedBy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLeaveMutation.UpdateLeave {
      var _id: Any? = null
      var user_id: String? = null
      var org_id: Int? = null
      var requestType: Any? = null
      var requestTypeDetails: UpdateLeaveMutation.RequestTypeDetails? = null
      var media: List<UpdateLeaveMutation.Medium?>? = null
      var isAllDay: Boolean? = null
      var from: Any? = null
      var to: Any? = null
      var totalDays: String? = null
      var description: String? = null
      var status: LeaveStatus? = null
      var createdAt: Any? = null
      var createdBy: String? = null
      var updatedAt: Any? = null
      var updatedBy: String? = null
      var isDeleted: Boolean? = null
      var approver: String? = null
      var approvalDate: Any? = null
      var reason: String? = null
      var reportedBy: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> user_id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> org_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> requestType = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> requestTypeDetails = RequestTypeDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> media = Medium.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> isAllDay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> from = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> to = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> totalDays = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> status = com.JalsaNo.Main.type.adapter.LeaveStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          13 -> createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          15 -> updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> isDeleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> approver = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> approvalDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          19 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> reportedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateLeaveMutation.UpdateLeave(
        _id = _id!!,
        user_id = user_id!!,
        org_id = org_id,
        requestType = requestType,
        requestTypeDetails = requestTypeDetails,
        media = media,
        isAllDay = isAllDay,
        from = from,
        to = to,
        totalDays = totalDays,
        description = description,
        status = status,
        createdAt = createdAt,
        createdBy = createdBy,
        updatedAt = updatedAt,
        updatedBy = updatedBy,
        isDeleted = isDeleted,
        approver = approver,
        approvalDate = approvalDate,
        reason = reason,
        reportedBy = reportedBy
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLeaveMutation.UpdateLeave) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("user_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
      writer.name("org_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.org_id)
      writer.name("requestType")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.requestType)
      writer.name("requestTypeDetails")
      RequestTypeDetails.obj().nullable().toJson(writer, customScalarAdapters, value.requestTypeDetails)
      writer.name("media")
      Medium.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.media)
      writer.name("isAllDay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAllDay)
      writer.name("from")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.from)
      writer.name("to")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.to)
      writer.name("totalDays")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.totalDays)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("status")
      com.JalsaNo.Main.type.adapter.LeaveStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("createdBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
      writer.name("updatedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("updatedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)
      writer.name("isDeleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("approver")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.approver)
      writer.name("approvalDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.approvalDate)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("reportedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportedBy)
    }
  }

  object RequestTypeDetails : Adapter<UpdateLeaveMutation.RequestTypeDetails> {
    val RESPONSE_NAMES = listOf("_id", "name", "createdAt", "updatedAt", "deletedAt", "org_id", "createdBy", "isDeleted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLeaveMutation.RequestTypeDetails {
      var _id: Any? = null
      var name: String? = null
      var createdAt: Any? = null
      var updatedAt: Any? = null
      var deletedAt: Any? = null
      var org_id: Int? = null
      var createdBy: String? = null
      var isDeleted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> deletedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> org_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> isDeleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateLeaveMutation.RequestTypeDetails(
        _id = _id!!,
        name = name,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        org_id = org_id,
        createdBy = createdBy,
        isDeleted = isDeleted
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLeaveMutation.RequestTypeDetails) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("deletedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("org_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.org_id)
      writer.name("createdBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
      writer.name("isDeleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
    }
  }

  object Medium : Adapter<UpdateLeaveMutation.Medium> {
    val RESPONSE_NAMES = listOf("media_id", "media_type", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLeaveMutation.Medium {
      var media_id: String? = null
      var media_type: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> media_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> media_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateLeaveMutation.Medium(
        media_id = media_id,
        media_type = media_type,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLeaveMutation.Medium) {
      writer.name("media_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_id)
      writer.name("media_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_type)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  // Operation data
  object Data : Adapter<UpdateLeaveMutation.Data> {
    val RESPONSE_NAMES = listOf("updateLeave")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLeaveMutation.Data {
      var updateLeave: UpdateLeaveMutation.UpdateLeave? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateLeave = UpdateLeave.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateLeaveMutation.Data(
        updateLeave = updateLeave
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLeaveMutation.Data) {
      writer.name("updateLeave")
      UpdateLeave.obj().nullable().toJson(writer, customScalarAdapters, value.updateLeave)
    }
  }
}
