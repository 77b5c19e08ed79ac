/*
 * Serializes ChecklistInputPair as a GraphQL input object, writing only the fields whose Optional
 * is Present. An Absent field leaves no key at all, while Present(null) writes an explicit null.
 * fromJson never returns a value and always ends in a throw.
 */
package com.JalsaNo.Main.type.adapter

import androidx.navigation.b
import com.JalsaNo.Main.type.ChecklistInputPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object ChecklistInputPair_InputAdapter : Adapter<ChecklistInputPair> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChecklistInputPair = throw b.f(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChecklistInputPair
  ) {
    // The present() wrapper is only ever handed Present values, so each check must stay ahead of
    // its write.
    if (value.question_id is Optional.Present) {
      writer.name("question_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.question_id)
    }
    if (value.actual_answer is Optional.Present) {
      writer.name("actual_answer")
      // Writes a nullable list of nullable strings. Present(null) writes null, and
      // Present(listOf("a", null)) writes ["a", null].
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.actual_answer)
    }
  }
}
