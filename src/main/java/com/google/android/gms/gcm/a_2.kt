package com.google.android.gms.gcm

import com.JalsaNo.Main.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Small shared helpers of the Apollo generated code: object types, root selections, enum reads.
 */
object a_2 {
  /** The root field built with its arguments and sub-selections, as the one-entry root selection list. */
  @JvmStatic
  fun A(
    arguments: Array<CompiledArgument>,
    field: CompiledField.Builder,
    selections: List<CompiledSelection>
  ): List<CompiledSelection> = listOf(field.arguments(arguments.toList()).selections(selections).build())

  /** A list of non-null strings ([String!]). */
  @JvmStatic
  fun e(string: GraphQLString.Companion): CompiledType = string.type.notNull().list()

  /** The schema object type of that name. */
  @JvmStatic
  fun f(name: String): ObjectType = ObjectType.Builder(name = name).build()

  /** Reads an enum's raw value; the names are those of the two parameters the caller checks. */
  @JvmStatic
  fun p(
    reader: JsonReader,
    readerName: String,
    customScalarAdapters: CustomScalarAdapters,
    adaptersName: String
  ): String {
    requireNotNull(reader) { readerName }
    requireNotNull(customScalarAdapters) { adaptersName }
    // The !! turns a JSON null into a NullPointerException instead of a null result.
    return reader.nextString()!!
  }

  /**
   * Plain concatenation: r("enabled=", true) gives "enabled=true".
   */
  @JvmStatic
  fun r(text: String, value: Boolean): String = text + value
}
