/*
 * Serializes the single optional variable of GetRequestTypesQuery into request JSON; this adapter
 * only writes, and reading throws.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.GetRequestTypesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object GetRequestTypesQuery_VariablesAdapter : Adapter<GetRequestTypesQuery> {
  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetRequestTypesQuery {
    // Variables only go out with a request, so any attempt to parse them back is rejected with
    // this exception.
    throw IllegalStateException("Input type used in output position")
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRequestTypesQuery
  ) {
    // An Absent org_id leaves the key out entirely, while Present(null) writes "org_id": null;
    // present() unwraps the Optional before the value is written.
    if (value.org_id is Optional.Present) {
      writer.name("org_id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.org_id)
    }
  }
}
