/*
 * Describes the cancelLeave mutation for Apollo, sending one _id argument and reading back only
 * the cancelled leave's _id and user_id.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.GraphQLString
import com.JalsaNo.Main.type.LeaveType
import com.JalsaNo.Main.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CancelLeaveMutationSelections {
  private val __cancelLeave: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", UUID.type.notNull()).build(),
    CompiledField.Builder("user_id", GraphQLString.type.notNull()).build()
  )

  /**
   * The _id argument is bound to the operation variable also named _id; both selected result
   * fields are non-null, though the LeaveType result itself may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "cancelLeave", type = LeaveType.type)
      .arguments(listOf(
        CompiledArgument.Builder("_id", CompiledVariable("_id")).build()
      ))
      .selections(__cancelLeave)
      .build()
  )
}
