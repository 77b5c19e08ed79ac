/*
 * Converts the response of GetWFMConfigurationQuery between JSON and Kotlin objects. Data reads
 * one object under the "wfmConfigrations" key, spelled exactly as the response key must be, and
 * passes its contents to WfmConfigrations, which reads three nullable strings. Both adapters match
 * keys by their index in RESPONSE_NAMES and write the same keys back in list order. The list, the
 * when branches and the toJson calls therefore have to stay aligned.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.GetWFMConfigurationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetWFMConfigurationQuery_ResponseAdapter {
  public object Data : Adapter<GetWFMConfigurationQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("wfmConfigrations")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWFMConfigurationQuery.Data {
      // Left null when the key is missing or its value is JSON null, since this adapter chain is
      // nullable.
      var wfmConfigrations: GetWFMConfigurationQuery.WfmConfigrations? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike requestTypes in the request-types response, this is a single object rather than
          // a list.
          0 -> wfmConfigrations = WfmConfigrations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetWFMConfigurationQuery.Data(
        wfmConfigrations = wfmConfigrations
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetWFMConfigurationQuery.Data
    ) {
      writer.name("wfmConfigrations")
      // A null value is written as JSON null, so the key is always present in the output.
      WfmConfigrations.obj().nullable().toJson(writer, customScalarAdapters,
          value.wfmConfigrations)
    }

  }

  public object WfmConfigrations : Adapter<GetWFMConfigurationQuery.WfmConfigrations> {
    /**
     * All three are read as nullable strings; host_port is also a String, so callers must convert
     * it themselves before using it as a number.
     */
    public val RESPONSE_NAMES: List<String> = listOf("host_ip", "host_port", "mongo_primary_ip")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWFMConfigurationQuery.WfmConfigrations {
      var host_ip: String? = null
      var host_port: String? = null
      var mongo_primary_ip: String? = null
      // Missing keys leave their variable null; a repeated key keeps the last value read.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> host_ip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> host_port = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mongo_primary_ip = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetWFMConfigurationQuery.WfmConfigrations(
        host_ip = host_ip,
        host_port = host_port,
        mongo_primary_ip = mongo_primary_ip
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetWFMConfigurationQuery.WfmConfigrations
    ) {
      // Every field is written, null or not, in the same order as RESPONSE_NAMES.
      writer.name("host_ip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.host_ip)
      writer.name("host_port")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.host_port)
      writer.name("mongo_primary_ip")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.mongo_primary_ip)
    }

  }
}
