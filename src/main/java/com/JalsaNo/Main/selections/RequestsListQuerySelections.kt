/*
 * Builds the compiled selection tree for the leave-applications query: a root list field filtered
 * by four variable-bound arguments, whose items carry scalar fields plus three nested objects.
 * Each private list describes one nesting level and is handed to its parent builder through
 * selections(), so __root depends on every list above it. The object initializes its properties
 * top to bottom, so the child lists must stay declared above the fields that read them.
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
import com.JalsaNo.Main.type.WFMUserType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object RequestsListQuerySelections {
  /**
   * Only _id uses UUID.type.notNull(), so name is the one field at this level that may come back
   * null.
   */
  private val requestTypeDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "_id",
          type = UUID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Fields read from each element of the media list; all three are nullable strings, so an entry
   * may carry any subset of them.
   */
  private val media: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "media_id",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "media_type",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build()
  )

  /**
   * The approver's user object is queried for its name and nothing else.
   */
  private val approverUser: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Per-item fields of leaveApplications. Only _id and user_id are non-null; every other field,
   * including the dates, status and nested objects, is nullable. requestType is selected as a bare
   * UUID alongside the requestTypeDetails object, and approver is a plain string alongside the
   * approverUser object. media is MediaReportOutputPair.type.list(), so both the list and its
   * entries may be null.
   */
  private val leaveApplications: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "_id",
          type = UUID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "user_id",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "org_id",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "requestType",
          type = UUID.type
      ).build(),
      CompiledField.Builder(
          name = "requestTypeDetails",
          type = RequestType.type
      ).selections(requestTypeDetails)
          .build(),
      CompiledField.Builder(
          name = "isAllDay",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "from",
          type = Date.type
      ).build(),
      CompiledField.Builder(
          name = "to",
          type = Date.type
      ).build(),
      CompiledField.Builder(
          name = "totalDays",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "media",
          type = MediaReportOutputPair.type.list()
      ).selections(media)
          .build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "status",
          type = LeaveStatus.type
      ).build(),
      CompiledField.Builder(
          name = "createdAt",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "createdBy",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "updatedAt",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "updatedBy",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "approver",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "approverUser",
          type = WFMUserType.type
      ).selections(approverUser)
          .build(),
      CompiledField.Builder(
          name = "approvalDate",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "reason",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "reportedBy",
          type = GraphQLString.type
      ).build()
  )

  /**
   * The root type is LeaveType.type.list() with no notNull, so both the list and its items may be
   * null. Arguments map schema names to operation variables: _id reads id, while from, to and
   * user_id read variables of the same name. Renaming an operation variable means changing the
   * string here too.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "leaveApplications",
          type = LeaveType.type.list()
      ).arguments(listOf(
          CompiledArgument.Builder(
              name = "_id",
              value = CompiledVariable("id")
          ).build(),
          CompiledArgument.Builder(
              name = "from",
              value = CompiledVariable("from")
          ).build(),
          CompiledArgument.Builder(
              name = "to",
              value = CompiledVariable("to")
          ).build(),
          CompiledArgument.Builder(
              name = "user_id",
              value = CompiledVariable("user_id")
          ).build()
      )).selections(leaveApplications)
          .build()
  )
}
