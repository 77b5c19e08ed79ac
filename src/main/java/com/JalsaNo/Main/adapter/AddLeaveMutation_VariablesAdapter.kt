/*
 * Serializes the add-leave mutation's variables into JSON for the request; reading them back is
 * not supported. Fields wrapped in Optional are written only when Present, so an absent value
 * omits the key entirely while Present(null) sends an explicit null. requestType, from and to are
 * written on every call.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.AddLeaveMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.UploadAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object AddLeaveMutation_VariablesAdapter : Adapter<AddLeaveMutation> {
  /**
   * Always throws UnsupportedOperationException, so this adapter must never be used to parse JSON.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddLeaveMutation {
    throw UnsupportedOperationException("Input type used in output position")
  }

  /**
   * No object is opened or closed here, so the caller must already have started a JSON object
   * before these names are written.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddLeaveMutation,
  ) {
    // For example an Absent user_id writes nothing, while Present(null) writes "user_id": null.
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.user_id)
    }
    // requestType is not Optional, and AnyAdapter writes its runtime value as it stands.
    writer.name("requestType")
    AnyAdapter.toJson(writer, customScalarAdapters, value.requestType)
    if (value.isAllDay is Optional.Present) {
      writer.name("isAllDay")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isAllDay)
    }
    writer.name("from")
    AnyAdapter.toJson(writer, customScalarAdapters, value.from)
    writer.name("to")
    AnyAdapter.toJson(writer, customScalarAdapters, value.to)
    if (value.uploadMedia is Optional.Present) {
      writer.name("uploadMedia")
      // present() unwraps the Optional; the list and each of its upload entries may themselves be
      // null.
      UploadAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.uploadMedia)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
  }
}
