/*
 * Describes, as Apollo compiled selections, the updateLeave mutation: which arguments it sends and
 * which fields of the returned leave record the client reads back. Small field lists are built
 * first and then attached under the fields that contain them. requestTypeDetails and media become
 * sub-selections of updateLeave, which in turn is the selection set of the root field in __root.
 * Each argument takes its value from an operation variable, so the operation must declare all
 * eight variables, including requestId, which feeds the _id argument. Kotlin runs an object's
 * property initializers top to bottom, so each list must stay above any list that uses it.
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
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.google.android.gms.gcm.a_2

/**
 * The object holds only read-only lists. They are built once, when the object is first accessed,
 * and are then shared by every reader of __root.
 */
public object UpdateLeaveMutationSelections {
    /**
     * Sub-selection for the requestTypeDetails field of the leave record. Only _id is non-null, so
     * the other seven fields may come back null in a valid response, and code reading them has to
     * allow for that.
     */
    private val requestTypeDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "_id", type =
            CompiledNotNullType(ofType = UUID.type)
        ).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "createdAt", type = DateTime.type).build(),
        CompiledField.Builder(name = "updatedAt", type = DateTime.type).build(),
        CompiledField.Builder(name = "deletedAt", type = DateTime.type).build(),
        CompiledField.Builder(name = "org_id", type = GraphQLInt.type).build(),
        CompiledField.Builder(name = "createdBy", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "isDeleted", type = GraphQLBoolean.type).build()
    )

    /**
     * Sub-selection applied to each element of the media list. For a leave carrying two
     * attachments, each of the two elements yields media_id, media_type and name, and nothing else
     * about the attachment is read.
     */
    private val media: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "media_id", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "media_type", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type).build()
    )

    /**
     * Fields read back from the updated leave record; _id and user_id are the only non-null ones.
     * requestType is read as a bare UUID next to requestTypeDetails, which expands the request
     * type into the fields of the list above. totalDays is typed as a GraphQL String, not a
     * number, so it arrives as text. media is a list, and each of its elements uses the media
     * selection.
     */
    private val updateLeave: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "_id", type =
            CompiledNotNullType(ofType = UUID.type)
        ).build(),
        CompiledField.Builder(
            name = "user_id", type =
            CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledField.Builder(name = "org_id", type = GraphQLInt.type).build(),
        CompiledField.Builder(name = "requestType", type = UUID.type).build(),
        CompiledField.Builder(name = "requestTypeDetails", type = RequestType.type)
            .selections(
                selections =
                requestTypeDetails
            ).build(),
        CompiledField.Builder(name = "media", type = CompiledListType(ofType = MediaReportOutputPair.type))
            .selections(selections = media).build(),
        CompiledField.Builder(name = "isAllDay", type = GraphQLBoolean.type).build(),
        CompiledField.Builder(name = "from", type = Date.type).build(),
        CompiledField.Builder(name = "to", type = Date.type).build(),
        CompiledField.Builder(name = "totalDays", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "status", type = LeaveStatus.type).build(),
        CompiledField.Builder(name = "createdAt", type = DateTime.type).build(),
        CompiledField.Builder(name = "createdBy", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "updatedAt", type = DateTime.type).build(),
        CompiledField.Builder(name = "updatedBy", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "isDeleted", type = GraphQLBoolean.type).build(),
        CompiledField.Builder(name = "approver", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "approvalDate", type = DateTime.type).build(),
        CompiledField.Builder(name = "reason", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "reportedBy", type = GraphQLString.type).build()
    )

    // Root mutation field with its variable-bound arguments and selections
    public val __root: List<CompiledSelection> =
        a_2.A(
            arrayOf(
                CompiledArgument.Builder(name = "_id",
                    value = CompiledVariable("requestId")).build(),
                CompiledArgument.Builder(name = "description",
                    value = CompiledVariable("description")).build(),
                CompiledArgument.Builder(name = "from",
                    value = CompiledVariable("from")).build(),
                CompiledArgument.Builder(name = "isAllDay",
                    value = CompiledVariable("isAllDay")).build(),
                CompiledArgument.Builder(name = "oldUploadedMedia",
                    value = CompiledVariable("oldUploadedMedia")).build(),
                CompiledArgument.Builder(name = "requestType",
                    value = CompiledVariable("requestType")).build(),
                CompiledArgument.Builder(name = "to",
                    value = CompiledVariable("to")).build(),
                CompiledArgument.Builder(name = "uploadMedia",
                    value = CompiledVariable("uploadMedia")).build()
            ),
            CompiledField.Builder(
                name = "updateLeave", type =
                LeaveType.type
            ),
            updateLeave
        )
}
