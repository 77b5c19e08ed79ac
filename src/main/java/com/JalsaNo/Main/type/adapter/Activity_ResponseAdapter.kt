/*
 * Maps the Activity enum to and from JSON for Apollo. fromJson passes the value from a_2.p to
 * Activity.safeValueOf, and toJson writes the enum back as its rawValue.
 */
package com.JalsaNo.Main.type.adapter

import com.JalsaNo.Main.type.Activity
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.android.gms.gcm.a_2

object Activity_ResponseAdapter : Adapter<Activity> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Activity {
    val rawValue = a_2.p(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return Activity.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Activity
  ) {
    // Writes only rawValue, the same form that fromJson starts from.
    writer.value(value.rawValue)
  }
}
