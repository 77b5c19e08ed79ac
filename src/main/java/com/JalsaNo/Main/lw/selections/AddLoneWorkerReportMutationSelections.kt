/*
 * Declares the Apollo compiled selection set for the addLWReport mutation: the arguments the
 * mutation field takes and the fields read back from the returned report. Every argument is bound
 * to an operation variable except one, which has a fixed value. The lists are built bottom-up,
 * with __media feeding __addLWReport. __root then passes __addLWReport, the argument array and the
 * root field builder to DetailsClickListener.rootSelections.
 */
package com.JalsaNo.Main.lw.selections

import com.JalsaNo.Main.lw.type.GraphQLString
import com.JalsaNo.Main.lw.type.MediaReportOutputPair
import com.JalsaNo.Main.lw.type.ReportType
import com.JalsaNo.Main.lw.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.google.android.gms.gcm.DetailsClickListener

object AddLoneWorkerReportMutationSelections {
  /**
   * Fields read from each element of the report's media list; both are nullable strings.
   */
  private val __media: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "media_id", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "media_type", 
        type = GraphQLString.type
      ).build()
  )

  /**
   * Of the fields read from the returned ReportType, only _id is declared non-null; name and the
   * media list may be null.
   */
  private val __addLWReport: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "_id", 
        type = UUID.type.notNull()
      ).build(), 
      CompiledField.Builder(
        name = "media", 
        type = MediaReportOutputPair.type.list()
      ).selections(__media).build()
  )

  /**
   * Argument names belong to the mutation and variable names to the operation, and they differ in
   * places: incidence takes incidentname and reportTime takes report_time. Renaming one side alone
   * breaks that pairing. reportsType is the only argument given a literal, so every report sent
   * through this selection carries LOG.
   */
  val __root: List<CompiledSelection> = DetailsClickListener.rootSelections(arrayOf(
      CompiledArgument.Builder("NFC_Detail", CompiledVariable("nfcCodes")).build(), 
      CompiledArgument.Builder("QR_Detail", CompiledVariable("qrCodes")).build(), 
      CompiledArgument.Builder("attachments", CompiledVariable("files")).build(), 
      CompiledArgument.Builder("incidence", CompiledVariable("incidentname")).build(), 
      CompiledArgument.Builder("location", CompiledVariable("location")).build(), 
      CompiledArgument.Builder("name", CompiledVariable("name")).build(), 
      CompiledArgument.Builder("priority", CompiledVariable("priority")).build(), 
      CompiledArgument.Builder("reportTime", CompiledVariable("report_time")).build(), 
      CompiledArgument.Builder("reportsType", "LOG").build(), 
      CompiledArgument.Builder("textData", CompiledVariable("textData")).build()), 
      CompiledField.Builder("addLWReport", ReportType.type), 
      __addLWReport)
}
