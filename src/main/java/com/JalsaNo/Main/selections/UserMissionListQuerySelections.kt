/*
 * Describes, as Apollo compiled selections, the userMissionList query. It takes one variable,
 * missionListId, and reads back a list of user mission lists with their mission list and the
 * user's missions. The lists are built bottom-up, each becoming the sub-selection of a field in a
 * later list. The tree runs from __root through userMissionList into missionList and
 * user_missions, then down to missions, checklists, questions, locations and attachments. Object
 * initializers run top to bottom, so a list must stay above every list that refers to it. Aliased
 * fields appear in the response under the alias, not the schema name.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.Activity
import com.JalsaNo.Main.type.CheckListType
import com.JalsaNo.Main.type.DateTime
import com.JalsaNo.Main.type.GraphQLBoolean
import com.JalsaNo.Main.type.GraphQLFloat
import com.JalsaNo.Main.type.GraphQLInt
import com.JalsaNo.Main.type.GraphQLString
import com.JalsaNo.Main.type.LocationOutputPair
import com.JalsaNo.Main.type.LocationType
import com.JalsaNo.Main.type.MediaReportOutputPair
import com.JalsaNo.Main.type.MissionAssignmentType
import com.JalsaNo.Main.type.MissionListType
import com.JalsaNo.Main.type.MissionStatus
import com.JalsaNo.Main.type.MissionType
import com.JalsaNo.Main.type.OrderTypeEnum
import com.JalsaNo.Main.type.OrderedMissionType
import com.JalsaNo.Main.type.OrderedQuestionType
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.QuestionType
import com.JalsaNo.Main.type.TaskCategoryEnum
import com.JalsaNo.Main.type.UUID
import com.JalsaNo.Main.type.UserMissionListType
import com.JalsaNo.Main.type.UserMissionType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.google.android.gms.gcm.a_2

/**
 * Holds pairs of identical lists, such as location and location1 or question and questions. Each
 * list of a pair is wired to a different parent field, so editing one changes only that branch of
 * the tree.
 */
public object UserMissionListQuerySelections {
    /**
     * Sub-selection for the mission inside each ordered_missions entry. Only the mission's _id is
     * read there, while full mission details come through user_missions, using mission1.
     */
    private val mission: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "_id", type =
            CompiledNotNullType(ofType = UUID.type)
        ).build()
    )

    /**
     * Entries of a mission list's ordered_missions. min_times, max_times and serial_number are
     * nullable Ints, and mission is narrowed to its _id by the mission list above.
     */
    private val orderedMissions: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "max_times", type = GraphQLInt.type).build(),
        CompiledField.Builder(name = "min_times", type = GraphQLInt.type).build(),
        CompiledField.Builder(name = "serial_number", type = GraphQLInt.type).build(),
        CompiledField.Builder(name = "mission", type = MissionType.type)
            .selections(selections = mission).build()
    )

    /**
     * Fields of the mission list; only _id and name are non-null. order is read as an
     * OrderTypeEnum value, and ordered_missions is a list whose elements are each read with
     * orderedMissions.
     */
    private val missionList: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "_id", type =
            CompiledNotNullType(ofType = UUID.type)
        ).build(),
        CompiledField.Builder(
            name = "name", type =
            CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "order", type = OrderTypeEnum.type).build(),
        CompiledField.Builder(name = "ordered_missions",
            type = CompiledListType(ofType = OrderedMissionType.type))
            .selections(selections = orderedMissions).build()
    )

    /**
     * Coordinates read for each element of a mission's location list. Both latitude and longitude
     * are declared non-null Floats, while the list itself and its elements carry no non-null
     * wrapper.
     */
    private val location: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "latitude", type =
            CompiledNotNullType(ofType = GraphQLFloat.type)
        ).build(),
        CompiledField.Builder(
            name = "longitude", type =
            CompiledNotNullType(ofType = GraphQLFloat.type)
        ).build()
    )

    /**
     * Question fields used under each ordered question entry. _id, question and questionsType are
     * non-null, and is_required is a nullable Boolean. The types of options and expectedAns are
     * produced by a_2.e applied to GraphQLString, not by CompiledListType.
     */
    private val question: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "_id", type =
            CompiledNotNullType(ofType = UUID.type)
        ).build(),
        CompiledField.Builder(
            name = "question", type =
            CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledField.Builder(name = "is_required", type = GraphQLBoolean.type).build(),
        CompiledField.Builder(
            name = "questionsType", type =
            CompiledNotNullType(ofType = QuestionEnum.type)
        ).build(),

        CompiledField.Builder(name = "options",
            type =
            a_2.e(GraphQLString)
        ).build(),
        CompiledField.Builder(name = "expectedAns",
            type =
            a_2.e(GraphQLString)
        ).build()
    )


    /**
     * One entry of a checklist's ordered questions. It carries its own _id, a nullable
     * serial_number, and the question, expanded with the question list above.
     */
    private val orderedQuestions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "_id", type =
            CompiledNotNullType(ofType = UUID.type)
        ).build(),
        CompiledField.Builder(name = "serial_number", type = GraphQLInt.type).build(),
        CompiledField.Builder(name = "question", type = QuestionType.type)
            .selections(selections = question).build()
    )


    /**
     * Same fields, types and order as question, but attached directly to the checklist's questions
     * field instead of going through an ordered entry. An edit made to one of the two lists is not
     * copied into the other.
     */
    private val questions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "_id", type =
            CompiledNotNullType(ofType = UUID.type)
        ).build(),
        CompiledField.Builder(
            name = "question", type =
            CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledField.Builder(name = "is_required", type = GraphQLBoolean.type).build(),
        CompiledField.Builder(
            name = "questionsType", type =
            CompiledNotNullType(ofType = QuestionEnum.type)
        ).build(),
        CompiledField.Builder(name = "options",
            type =
            a_2.e(GraphQLString)
        ).build(),
        CompiledField.Builder(name = "expectedAns",
            type =
            a_2.e(GraphQLString)
        ).build()
    )

    /**
     * The checklist of a mission. The schema field OrderedQuestions is aliased to orderQuestions,
     * so its list appears under that key. questions is a separate list, and it selects no
     * serial_number. A checklist with three ordered questions yields three orderQuestions
     * elements, each holding _id, serial_number and a nested question with six fields.
     */
    private val checklist: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "_id", type =
            CompiledNotNullType(ofType = UUID.type)
        ).build(),
        CompiledField.Builder(
            name = "name", type =
            CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledField.Builder(name = "order", type = OrderTypeEnum.type).build(),
        CompiledField.Builder(name = "OrderedQuestions",
            type = CompiledListType(ofType = OrderedQuestionType.type)).alias("orderQuestions")
            .selections(selections = orderedQuestions).build(),
            CompiledField.Builder(name = "questions", type = CompiledListType(ofType = QuestionType.type))
                .selections(selections = questions)
                .build()
    )
    /**
     * Sub-selection for each element of the mission's Attachments list, which the response carries
     * under the alias attachments. The fields match the leave media selection: media_id,
     * media_type and name.
     */
    private val attachments: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "media_id", type = GraphQLString.type).build(),
            CompiledField.Builder(name = "media_type", type = GraphQLString.type).build(),
            CompiledField.Builder(name = "name", type = GraphQLString.type).build()
        )

    /**
     * Same two non-null coordinates as location, but used only for the points inside each
     * locationCollection entry.
     */
    private val location1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "latitude", type =
            CompiledNotNullType(ofType = GraphQLFloat.type)
        ).build(),
        CompiledField.Builder(
            name = "longitude", type =
            CompiledNotNullType(ofType = GraphQLFloat.type)
        ).build()
    )

    /**
     * Each element of locationCollection is a named group of points: a nullable name plus a
     * location list, whose points are read with location1.
     */
    private val locationCollection: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "name", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "location", type = CompiledListType(ofType = LocationOutputPair.type))
            .selections(selections = location1).build()
    )

    /**
     * Full mission details, read through user_missions; only _id and name are non-null. Four
     * schema names are aliased: PR_QRCode to prQrCode, NFC to nfc, Attachments to attachments and
     * SupervisorID to supervisorID. PR_QRCodeCollection and NFCCollection are lists of Strings and
     * keep their schema names. location uses the first coordinate list, while points inside
     * locationCollection use location1.
     */
    private val mission1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "_id", type =
            CompiledNotNullType(ofType = UUID.type)
        ).build(),
        CompiledField.Builder(
            name = "name", type =
            CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledField.Builder(name = "activity", type = Activity.type).build(),
        CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "startTime", type = DateTime.type).build(),
        CompiledField.Builder(name = "duration", type = GraphQLInt.type).build(),
        CompiledField.Builder(name = "location", type = CompiledListType(ofType = LocationOutputPair.type))
            .selections(selections = location).build(),
        CompiledField.Builder(name = "checklist", type = CheckListType.type)
            .selections(selections = checklist).build(),
        CompiledField.Builder(name = "PR_QRCode", type = GraphQLString.type).alias("prQrCode")
            .build(),
        CompiledField.Builder(name = "NFC", type = GraphQLString.type).alias("nfc").build(),
        CompiledField.Builder(name = "PR_QRCodeCollection",
            type = CompiledListType(ofType = GraphQLString.type)).build(),
        CompiledField.Builder(name = "NFCCollection",
            type = CompiledListType(ofType = GraphQLString.type)).build(),
        CompiledField.Builder(name = "isDeleted", type = GraphQLBoolean.type).build(),
        CompiledField.Builder(name = "Attachments",
            type = CompiledListType(ofType = MediaReportOutputPair.type)).alias("attachments")
            .selections(selections = attachments).build(),
        CompiledField.Builder(name = "SupervisorID", type = GraphQLString.type).alias("supervisorID")
            .build(),
        CompiledField.Builder(name = "locationCollection",
            type = CompiledListType(ofType = LocationType.type)).selections(selections = locationCollection).build(),
        CompiledField.Builder(name = "breakCategory", type = TaskCategoryEnum.type).build()
    )

    /**
     * Reminder times of a user's mission assignment. Both are nullable DateTimes, and no other
     * assignment field is read.
     */
    private val missionAssignment: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "startReminderTime", type = DateTime.type).build(),
        CompiledField.Builder(name = "endReminderTime", type = DateTime.type).build()
    )

    /**
     * Each element of user_missions. It holds a non-null _id and mission_status, the mission
     * itself expanded with mission1, and the assignment's reminder times from missionAssignment.
     */
    private val userMissions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "_id", type =
            CompiledNotNullType(ofType = UUID.type)
        ).build(),
        CompiledField.Builder(
            name = "mission_status", type =
            CompiledNotNullType(ofType = MissionStatus.type)
        ).build(),
        CompiledField.Builder(name = "isDeleted", type = GraphQLBoolean.type).build(),
        CompiledField.Builder(name = "mission", type = MissionType.type)
            .selections(selections = mission1).build(),
        CompiledField.Builder(name = "mission_assignment", type = MissionAssignmentType.type)
            .selections(selections =
            missionAssignment
        ).build()
    )

    /**
     * One user mission list. It holds the list's startTime, endTime and createdAt, the mission
     * list read with missionList, and the user's missions read with userMissions. Only _id is
     * non-null.
     */
    private val userMissionList: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "_id", type =
            CompiledNotNullType(ofType = UUID.type)
        ).build(),
        CompiledField.Builder(name = "startTime", type = DateTime.type).build(),
        CompiledField.Builder(name = "endTime", type = DateTime.type).build(),
        CompiledField.Builder(name = "createdAt", type = DateTime.type).build(),
        CompiledField.Builder(name = "missionList", type = MissionListType.type)
            .selections(selections = missionList).build(),
        CompiledField.Builder(name = "user_missions", type = CompiledListType(ofType = UserMissionType.type))
            .selections(selections = userMissions).build()
    )

    /**
     * Root field of the query. userMissionList returns a list, and its _id argument is bound to
     * the variable missionListId, so that variable has to be supplied when the query runs. Each
     * returned element is read with the userMissionList selection.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "userMissionList",
            type = CompiledListType(ofType = UserMissionListType.type))
            .arguments(arguments = listOf(
                CompiledArgument.Builder(name = "_id",
                    value = CompiledVariable("missionListId")).build()
            ))
            .selections(
                selections =
                userMissionList
            ).build()
    )}
