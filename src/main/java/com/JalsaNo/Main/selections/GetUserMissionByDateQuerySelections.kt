/*
 * Describes the fields the UserMissionsByDate query asks for, as a tree of Apollo CompiledField
 * values that the Apollo runtime can walk. __root is the only public entry. It passes the date and
 * user_id variables and nests __UserMissionsByDate. That list in turn nests __mission and
 * __mission_assignment, and below the assignment sits __mission1 with its checklist, locations and
 * attachments. All lists are vals of one object, built once on its first use and then shared.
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
import com.JalsaNo.Main.type.LocationResultEnum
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

/**
 * Property initializers here run top to bottom, so every list handed to selections() is declared
 * above the list that uses it. Moving a child below its parent would mean reading it before it is
 * set.
 */
object GetUserMissionByDateQuerySelections {
  /**
   * Short mission shape used directly under a user mission: only _id and name are non-null. The
   * fuller shape reached through mission_assignment is __mission1, so one GraphQL field name,
   * mission, needs two separately named lists.
   */
  private val __mission: List<CompiledSelection> = listOf(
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
        name = "startTime",
        type = DateTime.type
    ).build()
  )

  /**
   * Coordinates for each element of the mission's location list in __mission1. Both are notNull,
   * while the surrounding list is not, so the list may be null but each listed point carries both
   * values.
   */
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "latitude",
        type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "longitude",
        type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Question fields read through OrderedQuestions.question. It matches __questions field for
   * field, but the two are separate lists, so a change meant for both must be made in both.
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
    ).build()
  )

  /**
   * Each ordered entry wraps an optional serial_number around a nested question. The question
   * object is nullable, yet once present its _id, question and questionsType are non-null.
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
    )
        .selections(__question)
        .build()
  )

  /**
   * Questions listed directly on the checklist, without the serial_number wrapper. options and
   * expectedAns use list() without notNull(), so both the list and each string in it may be null.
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
    ).build()
  )

  /**
   * A checklist can carry questions two ways: the ordered form and the flat questions list. The
   * ordered form is returned under the alias orderQuestions, so readers of the response must look
   * up that key, not OrderedQuestions.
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
    )
        .alias("orderQuestions")
        .selections(__OrderedQuestions)
        .build(),
    CompiledField.Builder(
        name = "questions",
        type = QuestionType.type.list()
    )
        .selections(__questions)
        .build()
  )

  /**
   * Every attachment field is nullable, media_id included, so an attachment entry may arrive
   * without an id.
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
    ).build()
  )

  /**
   * Same two coordinates as __location, but used inside locationCollection.location.
   */
  private val __location1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "latitude",
        type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "longitude",
        type = GraphQLFloat.type.notNull()
    ).build()
  )

  private val __locationCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "location",
        type = LocationOutputPair.type.list()
    )
        .selections(__location1)
        .build()
  )

  /**
   * Full mission shape reached through mission_assignment. Aliases give lower-case response keys:
   * PR_QRCode becomes prQrCode, NFC becomes nfc, the Collection lists become prQrCodeCollection
   * and nfcCollection, Attachments becomes attachments and SupervisorID becomes supervisorID. Both
   * the single code strings and their list forms are selected.
   */
  private val __mission1: List<CompiledSelection> = listOf(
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
    )
        .selections(__location)
        .build(),
    CompiledField.Builder(
        name = "checklist",
        type = CheckListType.type
    )
        .selections(__checklist)
        .build(),
    CompiledField.Builder(
        name = "PR_QRCode",
        type = GraphQLString.type
    )
        .alias("prQrCode")
        .build(),
    CompiledField.Builder(
        name = "NFC",
        type = GraphQLString.type
    )
        .alias("nfc")
        .build(),
    CompiledField.Builder(
        name = "PR_QRCodeCollection",
        type = GraphQLString.type.list()
    )
        .alias("prQrCodeCollection")
        .build(),
    CompiledField.Builder(
        name = "NFCCollection",
        type = GraphQLString.type.list()
    )
        .alias("nfcCollection")
        .build(),
    CompiledField.Builder(
        name = "Attachments",
        type = MediaReportOutputPair.type.list()
    )
        .alias("attachments")
        .selections(__Attachments)
        .build(),
    CompiledField.Builder(
        name = "SupervisorID",
        type = GraphQLString.type
    )
        .alias("supervisorID")
        .build(),
    CompiledField.Builder(
        name = "locationCollection",
        type = LocationType.type.list()
    )
        .selections(__locationCollection)
        .build(),
    CompiledField.Builder(
        name = "breakCategory",
        type = TaskCategoryEnum.type
    ).build()
  )

  /**
   * user_id here is list().notNull(): the list itself is always present, but any element may be
   * null. This differs from the single non-null user_id string on the user mission.
   */
  private val __mission_assignment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "_id",
        type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "user_id",
        type = GraphQLString.type.list().notNull()
    ).build(),
    CompiledField.Builder(
        name = "isDeleted",
        type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
        name = "mission",
        type = MissionType.type
    )
        .selections(__mission1)
        .build(),
    CompiledField.Builder(
        name = "startTime",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "startReminderTime",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "endReminderTime",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "priority",
        type = OneToTenPriority.type
    ).build(),
    CompiledField.Builder(
        name = "isDeleted",
        type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Only _id, user_id, mission_id and mission_status are non-null. Both mission_assignment_id and
   * the nested assignment may be null, so a user mission can come back with no assignment. Its
   * direct mission uses the short __mission shape.
   */
  private val __UserMissionsByDate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "_id",
        type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "user_id",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "mission_id",
        type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "mission",
        type = MissionType.type
    )
        .selections(__mission)
        .build(),
    CompiledField.Builder(
        name = "mission_status",
        type = MissionStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "location_result",
        type = LocationResultEnum.type
    ).build(),
    CompiledField.Builder(
        name = "startTime",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "endTime",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "mission_assignment_id",
        type = UUID.type
    ).build(),
    CompiledField.Builder(
        name = "mission_assignment",
        type = MissionAssignmentType.type
    )
        .selections(__mission_assignment)
        .build(),
    CompiledField.Builder(
        name = "createdAt",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "updatedAt",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "deletedAt",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "org_id",
        type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "submittedBy",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "isDeleted",
        type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Both arguments are bound through CompiledVariable to operation variables of the same names, so
   * their values come from the variables sent with the operation. The result is a nullable list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "UserMissionsByDate",
        type = UserMissionType.type.list()
    )
        .arguments(listOf(
          CompiledArgument.Builder(
              name = "date",
              value = CompiledVariable("date")
          ).build(),
          CompiledArgument.Builder(
              name = "user_id",
              value = CompiledVariable("user_id")
          ).build()
        ))
        .selections(__UserMissionsByDate)
        .build()
  )
}
