package androidx.navigation

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Shared helper of the Apollo generated input adapters.
 */
object b {
  /** The error an input adapter throws when asked to read; the names are those of the two parameters the caller checks. */
  @JvmStatic
  fun f(
    reader: JsonReader,
    readerName: String,
    customScalarAdapters: CustomScalarAdapters,
    adaptersName: String,
    message: String
  ): IllegalStateException {
    // requireNotNull throws IllegalArgumentException with the given name as its message, so a null
    // argument fails before the read error is built.
    requireNotNull(reader) { readerName }
    requireNotNull(customScalarAdapters) { adaptersName }
    return IllegalStateException(message)
  }
}
