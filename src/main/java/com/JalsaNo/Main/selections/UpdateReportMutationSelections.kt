/*
 * Describes, as Apollo compiled selections, the updateReport mutation: the fourteen arguments it
 * sends and the four fields of the updated report it reads back. The media list is the
 * sub-selection of the media field, and updateReport is the selection set of the root field in
 * __root. Thirteen arguments are bound to operation variables whose names often differ from the
 * argument names. For example, incidence takes incidentname, reportTime takes report_time,
 * uploadFile takes files and user_missionList_id takes shift_id.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.GraphQLInt
import com.JalsaNo.Main.type.GraphQLString
import com.JalsaNo.Main.type.MediaReportOutputPair
import com.JalsaNo.Main.type.ReportType
import com.JalsaNo.Main.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.google.android.gms.gcm.a_2

/**
 * reportsType is the one argument not bound to a variable: the literal LOG is written into the
 * argument itself, so callers cannot supply it. media must stay declared above updateReport,
 * because the initializers run in order and updateReport reads media.
 */
public object UpdateReportMutationSelections {
    /**
     * Sub-selection for each element of the report's media list. Unlike the leave media selection,
     * it asks only for media_id and media_type, not name.
     */
    private val media: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "media_id", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "media_type", type = GraphQLString.type).build()
    )

    /**
     * Response fields of the updated report, listed with name before _id. Only _id is non-null, so
     * name, media and reportUpdateCount may each be null in a valid response. reportUpdateCount is
     * read as an Int.
     */
    private val updateReport: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "name", type = GraphQLString.type).build(),
        CompiledField.Builder(
            name = "_id", type =
            CompiledNotNullType(ofType = UUID.type)
        ).build(),
        CompiledField.Builder(name = "media", type = CompiledListType(ofType = MediaReportOutputPair.type))
            .selections(selections = media).build(),
        CompiledField.Builder(name = "reportUpdateCount", type = GraphQLInt.type).build()
    )

    // Root mutation field with its arguments and selections
    public val __root: List<CompiledSelection> =
        a_2.A(
            arrayOf(
                CompiledArgument.Builder(name = "NFC_Detail",
                    value = CompiledVariable("nfcCodes")).build(),
                CompiledArgument.Builder(name = "QR_Detail",
                    value = CompiledVariable("qrCodes")).build(),
                CompiledArgument.Builder(name = "_id",
                    value = CompiledVariable("id")).build(),
                CompiledArgument.Builder(name = "incidence",
                    value = CompiledVariable("incidentname")).build(),
                CompiledArgument.Builder(name = "isDeleted",
                    value = CompiledVariable("isDeleted")).build(),
                CompiledArgument.Builder(name = "location",
                    value = CompiledVariable("location")).build(),
                CompiledArgument.Builder(name = "name",
                    value = CompiledVariable("name")).build(),
                CompiledArgument.Builder(name = "priority",
                    value = CompiledVariable("priority")).build(),
                CompiledArgument.Builder(name = "reportTime",
                    value = CompiledVariable("report_time")).build(),
                CompiledArgument.Builder(name = "reportsType",
                    value = "LOG").build(),
                CompiledArgument.Builder(name = "textData",
                    value = CompiledVariable("textData")).build(),
                CompiledArgument.Builder(name = "uploadFile",
                    value = CompiledVariable("files")).build(),
                CompiledArgument.Builder(name = "user_missionList_id",
                    value = CompiledVariable("shift_id")).build(),
                CompiledArgument.Builder(name = "user_mission_id",
                    value = CompiledVariable("mission_id")).build()
            ),
            CompiledField.Builder(
                name = "updateReport", type =
                ReportType.type
            ),
            updateReport
        )
}
