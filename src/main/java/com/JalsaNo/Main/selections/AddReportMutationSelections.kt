/*
 * Describes the addReport mutation for Apollo: the arguments it sends and the fields read back
 * from the created report. The private __media and __addReport lists are declared before __root,
 * which nests them, because object properties initialize top to bottom.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.GraphQLString
import com.JalsaNo.Main.type.MediaReportOutputPair
import com.JalsaNo.Main.type.ReportType
import com.JalsaNo.Main.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object AddReportMutationSelections {
  /**
   * Per-item fields of the report's media list; unlike the leave media selection, no name is
   * requested.
   */
  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder("media_id", GraphQLString.type).build(),
    CompiledField.Builder("media_type", GraphQLString.type).build()
  )

  /**
   * Only _id is non-null in the result; name and media may be null.
   */
  private val __addReport: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("_id", UUID.type.notNull()).build(),
    CompiledField.Builder("media", MediaReportOutputPair.type.list())
      .selections(__media)
      .build()
  )

  /**
   * Argument names differ from the variables feeding them, e.g. NFC_Detail reads nfcCodes,
   * reportTime reads report_time and user_missionList_id reads shift_id; reportsType alone is a
   * fixed literal, so every report is sent as LOG.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "addReport", type = ReportType.type)
      .arguments(listOf(
        CompiledArgument.Builder("NFC_Detail", CompiledVariable("nfcCodes")).build(),
        CompiledArgument.Builder("QR_Detail", CompiledVariable("qrCodes")).build(),
        CompiledArgument.Builder("dailyReportCheckListId", CompiledVariable("dailyReportCheckListId")).build(),
        CompiledArgument.Builder("incidence", CompiledVariable("incidentname")).build(),
        CompiledArgument.Builder("location", CompiledVariable("location")).build(),
        CompiledArgument.Builder("name", CompiledVariable("name")).build(),
        CompiledArgument.Builder("priority", CompiledVariable("priority")).build(),
        CompiledArgument.Builder("reportTime", CompiledVariable("report_time")).build(),
        CompiledArgument.Builder("reportsType", "LOG").build(),
        CompiledArgument.Builder("textData", CompiledVariable("textData")).build(),
        CompiledArgument.Builder("uploadFile", CompiledVariable("files")).build(),
        CompiledArgument.Builder("user_missionList_id", CompiledVariable("shift_id")).build(),
        CompiledArgument.Builder("user_mission_id", CompiledVariable("mission_id")).build()
      ))
      .selections(__addReport)
      .build()
  )
}
