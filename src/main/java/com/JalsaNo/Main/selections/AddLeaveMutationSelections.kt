/*
 * Describes, as Apollo compiled selections, the addLeave mutation: which arguments it sends and
 * which fields of the returned leave it reads. The public __root holds the single addLeave field,
 * and its nested selections come from the private lists above it. Those lists are declared first
 * because object properties initialize top to bottom and __root reads them during construction.
 * Fields wrapped in notNull are non-nullable in the schema, while every other field may come back
 * null.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.Date
import com.JalsaNo.Main.type.DateTime
import com.JalsaNo.Main.type.GraphQLBoolean
import com.JalsaNo.Main.type.GraphQLInt
import com.JalsaNo.Main.type.GraphQLString
import com.JalsaNo.Main.type.LeaveStatus
import com.JalsaNo.Main.type.LeaveType
import com.JalsaNo.Main.type.MediaReportOutputPair
import com.JalsaNo.Main.type.RequestType
import com.JalsaNo.Main.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object AddLeaveMutationSelections {
  /**
   * Sub-fields read from requestTypeDetails; only _id is non-null, so every other field here may
   * be absent in the response.
   */
  private val __requestTypeDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", UUID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("createdAt", DateTime.type).build(),
    CompiledField.Builder("updatedAt", DateTime.type).build(),
    CompiledField.Builder("deletedAt", DateTime.type).build(),
    CompiledField.Builder("org_id", GraphQLInt.type).build(),
    CompiledField.Builder("createdBy", GraphQLString.type).build(),
    CompiledField.Builder("isDeleted", GraphQLBoolean.type).build()
  )

  /**
   * Sub-fields for each element of the media list; all three are nullable strings.
   */
  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("media_id", GraphQLString.type).build(),
    CompiledField.Builder("media_type", GraphQLString.type).build()
  )

  /**
   * Fields of the created leave. requestType is returned both as a bare UUID and, through
   * requestTypeDetails, as the expanded RequestType object; media is a nullable list of
   * MediaReportOutputPair items.
   */
  private val __addLeave: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", UUID.type.notNull()).build(),
    CompiledField.Builder("user_id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("org_id", GraphQLInt.type).build(),
    CompiledField.Builder("requestType", UUID.type).build(),
    CompiledField.Builder("requestTypeDetails", RequestType.type)
      .selections(__requestTypeDetails)
      .build(),
    CompiledField.Builder("media", MediaReportOutputPair.type.list())
      .selections(__media)
      .build(),
    CompiledField.Builder("isAllDay", GraphQLBoolean.type).build(),
    CompiledField.Builder("from", Date.type).build(),
    CompiledField.Builder("to", Date.type).build(),
    CompiledField.Builder("totalDays", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("status", LeaveStatus.type).build(),
    CompiledField.Builder("createdAt", DateTime.type).build(),
    CompiledField.Builder("createdBy", GraphQLString.type).build(),
    CompiledField.Builder("updatedAt", DateTime.type).build(),
    CompiledField.Builder("updatedBy", GraphQLString.type).build(),
    CompiledField.Builder("isDeleted", GraphQLBoolean.type).build(),
    CompiledField.Builder("approver", GraphQLString.type).build(),
    CompiledField.Builder("approvalDate", DateTime.type).build(),
    CompiledField.Builder("reason", GraphQLString.type).build(),
    CompiledField.Builder("reportedBy", GraphQLString.type).build()
  )

  /**
   * Each argument is bound to the operation variable of the same name, for example description
   * takes the description variable and user_id the user_id variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "addLeave", type = LeaveType.type)
      .arguments(listOf(
        CompiledArgument.Builder("description", CompiledVariable("description")).build(),
        CompiledArgument.Builder("from", CompiledVariable("from")).build(),
        CompiledArgument.Builder("isAllDay", CompiledVariable("isAllDay")).build(),
        CompiledArgument.Builder("requestType", CompiledVariable("requestType")).build(),
        CompiledArgument.Builder("to", CompiledVariable("to")).build(),
        CompiledArgument.Builder("uploadMedia", CompiledVariable("uploadMedia")).build(),
        CompiledArgument.Builder("user_id", CompiledVariable("user_id")).build()
      ))
      .selections(__addLeave)
      .build()
  )
}
