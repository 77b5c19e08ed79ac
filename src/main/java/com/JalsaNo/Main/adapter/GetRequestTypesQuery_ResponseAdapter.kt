/*
 * Converts the JSON response of GetRequestTypesQuery to and from its Kotlin classes. Data reads
 * the top-level "requestTypes" array and hands each non-null element to RequestType, which fills
 * eight local variables by key and then builds one GetRequestTypesQuery.RequestType. Reading
 * matches keys by their position in each RESPONSE_NAMES list, so each name's index must equal the
 * when branch that handles it. Writing emits the same keys in that same fixed order.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.GetRequestTypesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetRequestTypesQuery_ResponseAdapter {
  public object Data : Adapter<GetRequestTypesQuery.Data> {
    /**
     * selectName returns positions in this list, so index 0 is the branch that reads requestTypes.
     */
    public val RESPONSE_NAMES: List<String> = listOf("requestTypes")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRequestTypesQuery.Data {
      // Stays null when the key never appears, which yields a Data whose requestTypes is null.
      var requestTypes: List<GetRequestTypesQuery.RequestType?>? = null
      loop@ while (true) {
        // Any result that is not a listed index ends the loop; if a key repeats, the later value
        // overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the outside in: the whole value may be null, it is an array, each
          // element may be null, and each non-null element is an object read by RequestType; for
          // example [{...}, null] gives a two-entry list whose second entry is null.
          0 -> requestTypes = RequestType.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetRequestTypesQuery.Data(
        requestTypes = requestTypes
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRequestTypesQuery.Data
    ) {
      writer.name("requestTypes")
      // A null list is written as JSON null rather than left out, so the output always contains
      // the requestTypes key.
      RequestType.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.requestTypes)
    }

  }

  public object RequestType : Adapter<GetRequestTypesQuery.RequestType> {
    /**
     * The order here fixes the indexes used below: "_id" is 0 and "isDeleted" is 7, and each when
     * branch must use the same number.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "createdAt", "updatedAt",
        "deletedAt", "org_id", "createdBy", "isDeleted")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRequestTypesQuery.RequestType {
      var _id: Any? = null
      var name: String? = null
      var createdAt: Any? = null
      var updatedAt: Any? = null
      var deletedAt: Any? = null
      var org_id: Int? = null
      var createdBy: String? = null
      var isDeleted: Boolean? = null
      loop@ while (true) {
        // Keys that never appear leave their variable null, which is accepted for every field
        // except _id.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> deletedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> org_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> isDeleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // _id is read with the non-nullable AnyAdapter and forced with !!, so an object without
      // "_id" fails here with a NullPointerException instead of producing a RequestType.
      return GetRequestTypesQuery.RequestType(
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

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRequestTypesQuery.RequestType
    ) {
      // Every field is written in RESPONSE_NAMES order, nulls included, so the output always has
      // all eight keys.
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
}
