/*
 * Describes the full selection tree of a GraphQL query that lists a user's mission-list
 * assignments, down to each mission's checklist, questions, locations and attachments. Data nests
 * root → missionListAssignments → missionList → missions, and each mission fans out into location,
 * checklist (holding both ordered and plain questions), attachments and locationCollection. Each
 * child list is a private val declared above the parent that embeds it through `.selections(...)`,
 * because the object's initializers run top to bottom and a parent captures its child list when
 * built.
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
import com.JalsaNo.Main.type.MissionListAssignmentType
import com.JalsaNo.Main.type.MissionListType
import com.JalsaNo.Main.type.MissionType
import com.JalsaNo.Main.type.OrderTypeEnum
import com.JalsaNo.Main.type.OrderedQuestionType
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.QuestionType
import com.JalsaNo.Main.type.TaskCategoryEnum
import com.JalsaNo.Main.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetAssignedShiftsListQuerySelections {
  /**
   * Coordinates for `missions.location`; `__location1` has the same shape but is a separate list,
   * so editing one does not change the other.
   */
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "latitude",
        type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "longitude",
        type = GraphQLFloat.type.notNull()
    ).build(),
  )

  /**
   * Fields of the single question nested under each ordered question. It matches `__questions`
   * field for field but is its own list, so a field added here is not requested for
   * `checklist.questions` unless added there too. `options` and `expectedAns` are `[String]`, so
   * both the list and its entries may be null.
   */
  private val __question: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "_id",
        type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "question",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "is_required",
        type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
        name = "questionsType",
        type = QuestionEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "options",
        type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
        name = "expectedAns",
        type = GraphQLString.type.list()
    ).build(),
  )

  /**
   * One ordered-question entry: a nullable `serial_number` paired with a nested question that may
   * itself be null, since `QuestionType.type` has no `notNull()`.
   */
  private val __OrderedQuestions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "_id",
        type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "serial_number",
        type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "question",
        type = QuestionType.type
    ).selections(__question)
    .build(),
  )

  /**
   * Selection for `checklist.questions`; `_id`, `question` and `questionsType` are non-null, while
   * `is_required` may come back null.
   */
  private val __questions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "_id",
        type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "question",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "is_required",
        type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
        name = "questionsType",
        type = QuestionEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "options",
        type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
        name = "expectedAns",
        type = GraphQLString.type.list()
    ).build(),
  )

  /**
   * `OrderedQuestions` is aliased, so its data appears under the response key `orderQuestions`;
   * code reading the parsed data must use the alias, while the server still resolves the schema
   * name.
   */
  private val __checklist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "_id",
        type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "order",
        type = OrderTypeEnum.type
    ).build(),
    CompiledField.Builder(
        name = "OrderedQuestions",
        type = OrderedQuestionType.type.list()
    ).alias("orderQuestions").selections(__OrderedQuestions)
    .build(),
    CompiledField.Builder(
        name = "questions",
        type = QuestionType.type.list()
    ).selections(__questions)
    .build(),
  )

  /**
   * Every attachment field is nullable, so an entry can arrive with no id, type or name.
   */
  private val __Attachments: List<CompiledSelection> = listOf(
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
    ).build(),
  )

  /**
   * Same latitude/longitude shape as `__location`, used under `locationCollection.location`; the
   * suffix keeps the property name distinct.
   */
  private val __location1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "latitude",
        type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "longitude",
        type = GraphQLFloat.type.notNull()
    ).build(),
  )

  /**
   * One named group of points: an optional `name` plus a list built from `__location1`.
   */
  private val __locationCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "location",
        type = LocationOutputPair.type.list()
    ).selections(__location1)
    .build(),
  )

  /**
   * Per-mission fields. Only `_id` and `name` are non-null. `PR_QRCode`, `NFC`, `Attachments` and
   * `SupervisorID` are aliased to the response keys `prQrCode`, `nfc`, `attachments` and
   * `supervisorID`, while `PR_QRCodeCollection` and `NFCCollection` keep their schema names.
   */
  private val __missions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "_id",
        type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "activity",
        type = Activity.type
    ).build(),
    CompiledField.Builder(
        name = "description",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "startTime",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "duration",
        type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "location",
        type = LocationOutputPair.type.list()
    ).selections(__location)
    .build(),
    CompiledField.Builder(
        name = "checklist",
        type = CheckListType.type
    ).selections(__checklist)
    .build(),
    CompiledField.Builder(
        name = "PR_QRCode",
        type = GraphQLString.type
    ).alias("prQrCode").build(),
    CompiledField.Builder(
        name = "NFC",
        type = GraphQLString.type
    ).alias("nfc").build(),
    CompiledField.Builder(
        name = "PR_QRCodeCollection",
        type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
        name = "NFCCollection",
        type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
        name = "isDeleted",
        type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
        name = "Attachments",
        type = MediaReportOutputPair.type.list()
    ).alias("attachments").selections(__Attachments)
    .build(),
    CompiledField.Builder(
        name = "SupervisorID",
        type = GraphQLString.type
    ).alias("supervisorID").build(),
    CompiledField.Builder(
        name = "locationCollection",
        type = LocationType.type.list()
    ).selections(__locationCollection)
    .build(),
    CompiledField.Builder(
        name = "breakCategory",
        type = TaskCategoryEnum.type
    ).build(),
  )

  /**
   * A mission list with its required id and name, optional description and the `missions` list
   * shaped by `__missions`.
   */
  private val __missionList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "_id",
        type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "description",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "missions",
        type = MissionType.type.list()
    ).selections(__missions)
    .build(),
  )

  /**
   * Each assignment carries a nullable `createdAt` and a nullable `missionList`.
   */
  private val __missionListAssignments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "_id",
        type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "createdAt",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "missionList",
        type = MissionListType.type
    ).selections(__missionList)
    .build(),
  )

  /**
   * `data_type` and `recursiveTaskList_only` are fixed literals in the compiled selection, so only
   * `user_id` varies between calls, read from the `userId` variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "missionListAssignments",
        type = MissionListAssignmentType.type.list()
    ).arguments(listOf(
        CompiledArgument.Builder(
            name = "data_type",
            value = "NOT_DELETED"
        ).build(),
        CompiledArgument.Builder(
            name = "recursiveTaskList_only",
            value = false
        ).build(),
        CompiledArgument.Builder(
            name = "user_id",
            value = CompiledVariable("userId")
        ).build(),
      ))
      .selections(__missionListAssignments)
      .build()
  )
}
