package com.google.android.gms.gcm

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Shared helper of the Apollo generated selections.
 */
object DetailsClickListener {
  /** The root field built with its arguments and sub-selections, as the one-entry root selection list. */
  @JvmStatic
  fun rootSelections(
    arguments: Array<CompiledArgument>,
    field: CompiledField.Builder,
    selections: List<CompiledSelection>
  ): List<CompiledSelection> = a_2.A(arguments, field, selections)
}
