/*
 * Describes the userMission query for Apollo, fetching a list of user missions selected by the
 * taskID variable together with their nested mission, checklist and assignment data. The private
 * lists form a tree: __root nests __userMission, which nests __mission and __mission_assignment,
 * and __mission in turn nests the location, checklist, attachment and location-collection lists.
 * Each list is declared before the one that uses it because object properties are initialized top
 * to bottom. Aliased fields are returned under their alias, such as PR_QRCode arriving as
 * prQrCode.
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
import com.JalsaNo.Main.type.MissionStatus
import com.JalsaNo.Main.type.MissionType
import com.JalsaNo.Main.type.OneToTenPriority
import com.JalsaNo.Main.type.OrderTypeEnum
import com.JalsaNo.Main.type.OrderedQuestionType
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.QuestionType
import com.JalsaNo.Main.type.TaskCategoryEnum
import com.JalsaNo.Main.type.UUID
import com.JalsaNo.Main.type.UserMissionType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object AddTaskQuerySelections {
  /**
   * Coordinates for each entry in mission.location; latitude and longitude are non-null floats
   * inside a list that may itself be null.
   */
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder("latitude", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("longitude", GraphQLFloat.type.notNull()).build()
  )

  /**
   * Fields of the question object inside each ordered question. options and expectedAns use
   * GraphQLString.type.notNull().list(): the list may be null, but any element present must be a
   * non-null string.
   */
  private val __question: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", UUID.type.notNull()).build(),
    CompiledField.Builder("question", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("is_required", GraphQLBoolean.type).build(),
    CompiledField.Builder("questionsType", QuestionEnum.type.notNull()).build(),
    CompiledField.Builder("options", GraphQLString.type.notNull().list()).build(),
    CompiledField.Builder("expectedAns", GraphQLString.type.notNull().list()).build()
  )

  /**
   * Each ordered question pairs a nullable serial_number with the question it wraps.
   */
  private val __OrderedQuestions: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", UUID.type.notNull()).build(),
    CompiledField.Builder("serial_number", GraphQLInt.type).build(),
    CompiledField.Builder("question", QuestionType.type)
      .selections(__question)
      .build()
  )

  /**
   * Same six fields as __question, but attached to checklist.questions directly rather than
   * through an ordered wrapper.
   */
  private val __questions: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", UUID.type.notNull()).build(),
    CompiledField.Builder("question", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("is_required", GraphQLBoolean.type).build(),
    CompiledField.Builder("questionsType", QuestionEnum.type.notNull()).build(),
    CompiledField.Builder("options", GraphQLString.type.notNull().list()).build(),
    CompiledField.Builder("expectedAns", GraphQLString.type.notNull().list()).build()
  )

  /**
   * OrderedQuestions is aliased to orderQuestions, so the response key differs from the schema
   * field name; both the ordered and the unordered question lists are requested.
   */
  private val __checklist: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", UUID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("order", OrderTypeEnum.type).build(),
    CompiledField.Builder("OrderedQuestions", OrderedQuestionType.type.list())
      .alias("orderQuestions")
      .selections(__OrderedQuestions)
      .build(),
    CompiledField.Builder("questions", QuestionType.type.list())
      .selections(__questions)
      .build()
  )

  /**
   * Per-file fields of the mission's Attachments list, read under the alias attachments.
   */
  private val __Attachments: List<CompiledSelection> = listOf(
    CompiledField.Builder("media_id", GraphQLString.type).build(),
    CompiledField.Builder("media_type", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  /**
   * Coordinates for each location inside a locationCollection entry; same fields as __location.
   */
  private val __location1: List<CompiledSelection> = listOf(
    CompiledField.Builder("latitude", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("longitude", GraphQLFloat.type.notNull()).build()
  )

  private val __locationCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("location", LocationOutputPair.type.list())
      .selections(__location1)
      .build()
  )

  /**
   * Six fields here are read under aliases: PR_QRCode as prQrCode, NFC as nfc, PR_QRCodeCollection
   * as prQrCodeCollection, NFCCollection as nfcCollection, Attachments as attachments and
   * SupervisorID as supervisorID. The single codes are nullable strings, while the Collection
   * variants are nullable lists of nullable strings.
   */
  private val __mission: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", UUID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("activity", Activity.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("startTime", DateTime.type).build(),
    CompiledField.Builder("duration", GraphQLInt.type).build(),
    CompiledField.Builder("location", LocationOutputPair.type.list())
      .selections(__location)
      .build(),
    CompiledField.Builder("checklist", CheckListType.type)
      .selections(__checklist)
      .build(),
    CompiledField.Builder("PR_QRCode", GraphQLString.type)
      .alias("prQrCode")
      .build(),
    CompiledField.Builder("NFC", GraphQLString.type)
      .alias("nfc")
      .build(),
    CompiledField.Builder("PR_QRCodeCollection", GraphQLString.type.list())
      .alias("prQrCodeCollection")
      .build(),
    CompiledField.Builder("NFCCollection", GraphQLString.type.list())
      .alias("nfcCollection")
      .build(),
    CompiledField.Builder("Attachments", MediaReportOutputPair.type.list())
      .alias("attachments")
      .selections(__Attachments)
      .build(),
    CompiledField.Builder("SupervisorID", GraphQLString.type)
      .alias("supervisorID")
      .build(),
    CompiledField.Builder("locationCollection", LocationType.type.list())
      .selections(__locationCollection)
      .build(),
    CompiledField.Builder("breakCategory", TaskCategoryEnum.type).build()
  )

  /**
   * Scheduling data for the assignment; all five fields are nullable.
   */
  private val __mission_assignment: List<CompiledSelection> = listOf(
    CompiledField.Builder("priority", OneToTenPriority.type).build(),
    CompiledField.Builder("startTime", DateTime.type).build(),
    CompiledField.Builder("endTime", DateTime.type).build(),
    CompiledField.Builder("startReminderTime", DateTime.type).build(),
    CompiledField.Builder("endReminderTime", DateTime.type).build()
  )

  /**
   * Only _id and mission_status are non-null on each user mission; mission and mission_assignment
   * expand into the nested lists above.
   */
  private val __userMission: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", UUID.type.notNull()).build(),
    CompiledField.Builder("mission_status", MissionStatus.type.notNull()).build(),
    CompiledField.Builder("startTime", DateTime.type).build(),
    CompiledField.Builder("isDeleted", GraphQLBoolean.type).build(),
    CompiledField.Builder("createdAt", DateTime.type).build(),
    CompiledField.Builder("mission", MissionType.type)
      .selections(__mission)
      .build(),
    CompiledField.Builder("mission_assignment", MissionAssignmentType.type)
      .selections(__mission_assignment)
      .build()
  )

  /**
   * The _id argument reads the taskID variable while data_type is the fixed literal ALL, and the
   * result type is a list of user missions rather than one.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "userMission", type = UserMissionType.type.list())
      .arguments(listOf(
        CompiledArgument.Builder("_id", CompiledVariable("taskID")).build(),
        CompiledArgument.Builder("data_type", "ALL").build()
      ))
      .selections(__userMission)
      .build()
  )
}
