/*
 * Converts the JSON response of the add-leave mutation to and from Kotlin model objects. Data
 * reads the top-level "addLeave" key through AddLeave. AddLeave then hands its nested
 * requestTypeDetails object to RequestTypeDetails and each entry of its media array to Medium, so
 * parsing runs top-down through the four adapters. Each fromJson gathers values into local
 * variables while selectName matches keys against RESPONSE_NAMES, and builds the model only after
 * the loop ends. Each toJson writes the same keys in list order. Nested adapters are reached
 * through obj(), which opens and closes the nested JSON object around the call, so no adapter here
 * begins or ends an object itself.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.AddLeaveMutation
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

/**
 * The four adapters share no mutable state; the only fields are read-only RESPONSE_NAMES lists, so
 * the objects can be used from any number of parses at once.
 */
public object AddLeaveMutation_ResponseAdapter {
  public object AddLeave : Adapter<AddLeaveMutation.AddLeave> {
    /**
     * selectName returns a position in this list, and fromJson's when branches are keyed by those
     * positions. For example "status" is index 11 and lands in branch 11. Inserting or reordering
     * a name without renumbering the branches sends values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "user_id",
      "org_id",
      "requestType",
      "requestTypeDetails",
      "media",
      "isAllDay",
      "from",
      "to",
      "totalDays",
      "description",
      "status",
      "createdAt",
      "createdBy",
      "updatedAt",
      "updatedBy",
      "isDeleted",
      "approver",
      "approvalDate",
      "reason",
      "reportedBy"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddLeaveMutation.AddLeave {
      // Every local starts as null, so a key missing from the response leaves that field null.
      // Only _id and user_id are later forced non-null.
      var _id: Any? = null
      var user_id: String? = null
      var org_id: Int? = null
      var requestType: Any? = null
      var requestTypeDetails: AddLeaveMutation.RequestTypeDetails? = null
      var media: List<AddLeaveMutation.Medium?>? = null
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
      // Each pass consumes one recognised key and its value. If a key repeats, the later value
      // overwrites the earlier one. Any selectName result outside 0 to 20 matches no branch and
      // ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter is the non-nullable form, so whatever JSON value sits here (object, array
          // or scalar) is returned untyped as Any.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter is non-nullable, unlike the Nullable adapters used for most other keys.
          1 -> user_id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> org_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> requestType = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives null here; any other value is parsed as an object by
          // RequestTypeDetails.
          4 -> requestTypeDetails = RequestTypeDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          // Both the array and its entries may be null. For example [null, {"name":"a"}] yields a
          // two-element list: null, then a Medium with name "a" and both other fields null.
          5 -> media = Medium.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> isAllDay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> from = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> to = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> totalDays = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() handles JSON null itself and passes any other value on to
          // LeaveStatus_ResponseAdapter.
          11 -> status = LeaveStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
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
      // The !! operators throw NullPointerException when _id or user_id never appeared in the
      // response, so the whole parse fails rather than returning a partial object.
      return AddLeaveMutation.AddLeave(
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

    /**
     * Keys are written in the same order as RESPONSE_NAMES, and null fields are written as
     * explicit JSON nulls rather than omitted, so the output always carries all 21 keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddLeaveMutation.AddLeave,
    ) {
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("user_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
      writer.name("org_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.org_id)
      writer.name("requestType")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.requestType)
      writer.name("requestTypeDetails")
      // Mirrors the read path: null writes a JSON null, otherwise the nested object is written by
      // RequestTypeDetails.
      RequestTypeDetails.obj().nullable().toJson(writer, customScalarAdapters, value.requestTypeDetails)
      writer.name("media")
      // The same nullable array of nullable objects as on the read path, with each non-null entry
      // written by Medium.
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
      LeaveStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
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

  /**
   * Follows the same read-into-locals pattern as AddLeave, with _id as the only required field.
   */
  public object RequestTypeDetails : Adapter<AddLeaveMutation.RequestTypeDetails> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "name",
      "createdAt",
      "updatedAt",
      "deletedAt",
      "org_id",
      "createdBy",
      "isDeleted"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddLeaveMutation.RequestTypeDetails {
      // Only _id lacks a Nullable adapter and is later forced with !!, so a details object without
      // "_id" makes fromJson throw.
      var _id: Any? = null
      var name: String? = null
      var createdAt: Any? = null
      var updatedAt: Any? = null
      var deletedAt: Any? = null
      var org_id: Int? = null
      var createdBy: String? = null
      var isDeleted: Boolean? = null
      while(true) {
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
      return AddLeaveMutation.RequestTypeDetails(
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddLeaveMutation.RequestTypeDetails,
    ) {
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

  /**
   * All three fields are read with Nullable adapters and never forced, so an empty object {}
   * yields a Medium with every field null and never throws.
   */
  public object Medium : Adapter<AddLeaveMutation.Medium> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "media_id",
      "media_type"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddLeaveMutation.Medium {
      var name: String? = null
      var media_id: String? = null
      var media_type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> media_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> media_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddLeaveMutation.Medium(
        name = name,
        media_id = media_id,
        media_type = media_type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddLeaveMutation.Medium,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("media_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_id)
      writer.name("media_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_type)
    }
  }

  /**
   * Root adapter for the response data object.
   */
  public object Data : Adapter<AddLeaveMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "addLeave"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddLeaveMutation.Data {
      // addLeave stays null if the key is missing or holds JSON null, and Data is still returned.
      // An error raised inside AddLeave, such as a missing _id, is not caught and propagates.
      var addLeave: AddLeaveMutation.AddLeave? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> addLeave = AddLeave.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddLeaveMutation.Data(
        addLeave = addLeave
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddLeaveMutation.Data,
    ) {
      // Writes the single "addLeave" key, or an explicit null when value.addLeave is null.
      writer.name("addLeave")
      AddLeave.obj().nullable().toJson(writer, customScalarAdapters,
          value.addLeave)
    }
  }
}
