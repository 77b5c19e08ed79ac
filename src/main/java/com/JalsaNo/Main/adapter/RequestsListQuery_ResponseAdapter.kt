/*
 * Converts the JSON of a leave-applications query response to and from the RequestsListQuery model
 * types through Apollo's Adapter interface. Data reads the top-level leaveApplications array and
 * hands each element to LeaveApplication. LeaveApplication passes nested objects to
 * RequestTypeDetails, ApproverUser and Medium, and the status enum to LeaveStatus_ResponseAdapter.
 * Each fromJson keeps one nullable local per field, fills it when selectName matches that key, and
 * builds the model once the loop ends. Each toJson writes the same keys in RESPONSE_NAMES order.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.RequestsListQuery
import com.JalsaNo.Main.type.LeaveStatus
import com.JalsaNo.Main.type.adapter.LeaveStatus_ResponseAdapter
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

object RequestsListQuery_ResponseAdapter {

  object Data : Adapter<RequestsListQuery.Data> {
    /**
     * selectName returns a position in this list, so each when branch number below is tied to this
     * order; inserting or reordering a name without renumbering the branches stores values in the
     * wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("leaveApplications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestsListQuery.Data {
      var __leaveApplications: List<RequestsListQuery.LeaveApplication?>? = null
      // Each pass reads the value of one key that matched. The first result that is not an index
      // of RESPONSE_NAMES breaks the loop, and the model is built from whatever was read up to
      // then.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain inside out: each element is a LeaveApplication object (obj() handles
          // its braces), an element may be null, the elements form a list, and the list itself may
          // be null. For example, [null, {...}] gives a two-item list whose first item is null.
          0 -> __leaveApplications = LeaveApplication.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, leaveApplications stays null, so to callers a missing key looks
      // the same as an explicit JSON null.
      return RequestsListQuery.Data(
        leaveApplications = __leaveApplications
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestsListQuery.Data
    ) {
      // Only the name/value pair is written; the surrounding object braces come from the caller,
      // just as obj() supplies them for nested objects.
      writer.name("leaveApplications")
      LeaveApplication.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.leaveApplications)
    }
  }

  object LeaveApplication : Adapter<RequestsListQuery.LeaveApplication> {
    /**
     * Twenty-one names, matching when branches 0 through 20 below in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "user_id", "org_id", "requestType",
        "requestTypeDetails", "isAllDay", "from", "to", "totalDays", "media", "description", "status",
        "createdAt", "createdBy", "updatedAt", "updatedBy", "approver", "approverUser", "approvalDate",
        "reason", "reportedBy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestsListQuery.LeaveApplication {
      // Every local starts as null, so a key missing from the JSON leaves that constructor
      // argument null; only _id and user_id are required afterwards.
      var __id: Any? = null
      var __user_id: String? = null
      var __org_id: Int? = null
      var __requestType: Any? = null
      var __requestTypeDetails: RequestsListQuery.RequestTypeDetails? = null
      var __isAllDay: Boolean? = null
      var __from: Any? = null
      var __to: Any? = null
      var __totalDays: String? = null
      var __media: List<RequestsListQuery.Medium?>? = null
      var __description: String? = null
      var __status: LeaveStatus? = null
      var __createdAt: Any? = null
      var __createdBy: String? = null
      var __updatedAt: Any? = null
      var __updatedBy: String? = null
      var __approver: String? = null
      var __approverUser: RequestsListQuery.ApproverUser? = null
      var __approvalDate: Any? = null
      var __reason: String? = null
      var __reportedBy: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _id and user_id are the only fields read with non-nullable adapters; every other field
          // is read with an adapter that accepts a JSON null.
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> __user_id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __org_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // requestType and the date-like fields from, to, createdAt, updatedAt and approvalDate
          // are held as Any?, so whatever JSON value arrives (string, number, map, list) is kept
          // without conversion and callers must cast it themselves.
          3 -> __requestType = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> __requestTypeDetails = RequestTypeDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> __isAllDay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> __from = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> __to = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> __totalDays = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> __media = Medium.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> __description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null status becomes a null
          // LeaveStatus instead of reaching the enum lookup.
          11 -> __status = LeaveStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> __createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          13 -> __createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> __updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          15 -> __updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> __approver = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> __approverUser = ApproverUser.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> __approvalDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          19 -> __reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> __reportedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on __id and __user_id throws when either key was absent, so a single item without
      // them makes the whole response fail to parse rather than giving a partial item.
      return RequestsListQuery.LeaveApplication(
        _id = __id!!,
        user_id = __user_id!!,
        org_id = __org_id,
        requestType = __requestType,
        requestTypeDetails = __requestTypeDetails,
        isAllDay = __isAllDay,
        from = __from,
        to = __to,
        totalDays = __totalDays,
        media = __media,
        description = __description,
        status = __status,
        createdAt = __createdAt,
        createdBy = __createdBy,
        updatedAt = __updatedAt,
        updatedBy = __updatedBy,
        approver = __approver,
        approverUser = __approverUser,
        approvalDate = __approvalDate,
        reason = __reason,
        reportedBy = __reportedBy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestsListQuery.LeaveApplication
    ) {
      // Every key is written, even when its value is null, so null fields come out as explicit
      // JSON nulls rather than being left out.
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
      writer.name("isAllDay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAllDay)
      writer.name("from")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.from)
      writer.name("to")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.to)
      writer.name("totalDays")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.totalDays)
      writer.name("media")
      // The same adapter chain used for reading writes media, so a null list and null elements are
      // both written as JSON null.
      Medium.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.media)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("status")
      // Writing goes through the same enum adapter used by fromJson, so the status text that is
      // written is the form fromJson reads back.
      LeaveStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("createdBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
      writer.name("updatedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("updatedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)
      writer.name("approver")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.approver)
      writer.name("approverUser")
      ApproverUser.obj().nullable().toJson(writer, customScalarAdapters, value.approverUser)
      writer.name("approvalDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.approvalDate)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("reportedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportedBy)
    }
  }

  /**
   * Reads the nested request type; _id is required and name is optional.
   */
  object RequestTypeDetails : Adapter<RequestsListQuery.RequestTypeDetails> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestsListQuery.RequestTypeDetails {
      var __id: Any? = null
      var __name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> __name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! here throws when the nested object has no _id key, which fails the enclosing
      // LeaveApplication parse as well.
      return RequestsListQuery.RequestTypeDetails(
        _id = __id!!,
        name = __name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestsListQuery.RequestTypeDetails
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Holds only the approver's name.
   */
  object ApproverUser : Adapter<RequestsListQuery.ApproverUser> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestsListQuery.ApproverUser {
      var __name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An approverUser object with no name key still produces an ApproverUser whose name is null,
      // which stays distinct from a null approverUser.
      return RequestsListQuery.ApproverUser(
        name = __name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestsListQuery.ApproverUser
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Every field of a media entry is optional, so an empty JSON object yields a Medium with
   * media_id, media_type and name all null.
   */
  object Medium : Adapter<RequestsListQuery.Medium> {
    val RESPONSE_NAMES: List<String> = listOf("media_id", "media_type", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestsListQuery.Medium {
      var __media_id: String? = null
      var __media_type: String? = null
      var __name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __media_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __media_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestsListQuery.Medium(
        media_id = __media_id,
        media_type = __media_type,
        name = __name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestsListQuery.Medium
    ) {
      // Keys are written in RESPONSE_NAMES order, with nulls written out in full as in the other
      // adapters.
      writer.name("media_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_id)
      writer.name("media_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_type)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
