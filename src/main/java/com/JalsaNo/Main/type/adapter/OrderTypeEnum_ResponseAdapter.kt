/*
 * Maps the OrderTypeEnum enum to and from JSON for Apollo. Reading passes the value from a_2.p to
 * OrderTypeEnum.safeValueOf, and writing emits the enum's rawValue.
 */
package com.JalsaNo.Main.type.adapter

import com.JalsaNo.Main.type.OrderTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.android.gms.gcm.a_2

object OrderTypeEnum_ResponseAdapter : Adapter<OrderTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderTypeEnum {
    val rawValue = a_2.p(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return OrderTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderTypeEnum
  ) {
    // Emits rawValue, the same form that fromJson gives to safeValueOf.
    writer.value(value.rawValue)
  }
}
