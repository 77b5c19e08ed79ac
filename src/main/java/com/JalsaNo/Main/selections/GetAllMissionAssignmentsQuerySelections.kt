/*
 * Describes every field the AllMissionAssignments query requests, and the type each field is
 * expected to have, as a tree of Apollo CompiledField objects. __root is the only public member.
 * It names the top-level field, binds its three arguments to the fromDate, toDate and userId
 * variables, and points to __AllMissionAssignments. That list in turn points to nested lists for
 * the user's mission, the mission, checklists, questions, attachments and locations. Each nested
 * list is a private val handed to a parent's selections(), so every child must already be built
 * when its parent is built. Nothing here changes after construction, so Apollo's runtime can walk
 * the same tree for every execution of the query.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.Activity
import com.JalsaNo.Main.type.AllMissionAssignmentType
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

/**
 * Object properties are initialized top to bottom, which is why every child list sits above the
 * parent that passes it to selections(). If a child were moved below its parent, the parent would
 * receive a list that had not been initialized yet.
 */
@Suppress("UNCHECKED_CAST", "kotlin:S1192", "kotlin:S3776")
object GetAllMissionAssignmentsQuerySelections {
  /**
   * The coordinate pair selected under the mission reached through userMission. Both values are
   * notNull, so a response that omits either one for a listed point does not match this shape.
   */
  private val __location = listOf(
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
   * The full question reached through each ordered-question entry. It selects the same six fields
   * as __questions, but the two lists are separate values, so editing one leaves the other
   * unchanged.
   */
  private val __question = listOf(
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
   * One entry of the checklist's ordered question list. It pairs a nullable serial_number with the
   * nested question object, so any ordering must come from serial_number rather than from the
   * question itself.
   */
  private val __OrderedQuestions = listOf(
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
    ).selections(__question).build()
  )

  /**
   * The checklist's plain question list. options and expectedAns are lists of nullable strings,
   * and the lists themselves may be null, so a question can arrive with no options at all.
   */
  private val __questions = listOf(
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
   * The checklist for the mission under userMission. The server field OrderedQuestions is read
   * under the response key orderQuestions because of its alias, so code that parses the response
   * must look for orderQuestions, not OrderedQuestions.
   */
  private val __checklist = listOf(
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
    ).alias("orderQuestions")
    .selections(__OrderedQuestions).build(),
    CompiledField.Builder(
      name = "questions",
      type = QuestionType.type.list()
    ).selections(__questions).build()
  )

  /**
   * The attachment descriptors for this mission. All three fields are nullable, so an attachment
   * entry may carry none of them.
   */
  private val __Attachments = listOf(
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
   * The coordinates used inside each locationCollection entry. This list is kept separate from
   * __location even though both select the same two notNull floats.
   */
  private val __location1 = listOf(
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
   * A named group of points. name is nullable, and the location list may be null or may contain
   * null elements, because list() wraps a nullable element type.
   */
  private val __locationCollection = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = LocationOutputPair.type.list()
    ).selections(__location1).build()
  )

  /**
   * The mission reached through userMission. It selects 18 fields, against 15 in __mission1:
   * PR_QRCodeCollection, NFCCollection and breakCategory appear only here. A field added to one
   * mission list is therefore not requested by the other path. Four fields are aliased to
   * camelCase response keys (prQrCode, nfc, attachments, supervisorID), and the two collections
   * are aliased as well.
   */
  private val __mission = listOf(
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
    ).selections(__location).build(),
    CompiledField.Builder(
      name = "checklist",
      type = CheckListType.type
    ).selections(__checklist).build(),
    CompiledField.Builder(
      name = "PR_QRCode",
      type = GraphQLString.type
    ).alias("prQrCode")
    .build(),
    CompiledField.Builder(
      name = "NFC",
      type = GraphQLString.type
    ).alias("nfc")
    .build(),
    CompiledField.Builder(
      name = "PR_QRCodeCollection",
      type = GraphQLString.type.list()
    ).alias("prQrCodeCollection")
    .build(),
    CompiledField.Builder(
      name = "NFCCollection",
      type = GraphQLString.type.list()
    ).alias("nfcCollection")
    .build(),
    CompiledField.Builder(
      name = "isDeleted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "Attachments",
      type = MediaReportOutputPair.type.list()
    ).alias("attachments")
    .selections(__Attachments).build(),
    CompiledField.Builder(
      name = "SupervisorID",
      type = GraphQLString.type
    ).alias("supervisorID")
    .build(),
    CompiledField.Builder(
      name = "locationCollection",
      type = LocationType.type.list()
    ).selections(__locationCollection).build(),
    CompiledField.Builder(
      name = "breakCategory",
      type = TaskCategoryEnum.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type
    ).build()
  )

  /**
   * The reminder times for the assignment behind a user's mission. Both are nullable DateTime
   * values, so a missing reminder arrives as null rather than failing the response.
   */
  private val __mission_assignment = listOf(
    CompiledField.Builder(
      name = "startReminderTime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "endReminderTime",
      type = DateTime.type
    ).build()
  )

  /**
   * The user's own record for the assignment. Only _id and mission_status are notNull. The mission
   * and mission_assignment objects are both optional, so either can be null even when the status
   * is present.
   */
  private val __userMission = listOf(
    CompiledField.Builder(
      name = "_id",
      type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mission_status",
      type = MissionStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isDeleted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type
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
      name = "mission",
      type = MissionType.type
    ).selections(__mission).build(),
    CompiledField.Builder(
      name = "mission_assignment",
      type = MissionAssignmentType.type
    ).selections(__mission_assignment).build()
  )

  /**
   * The coordinates for the top-level mission's location list, matching __location field for
   * field.
   */
  private val __location2 = listOf(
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
   * The full question under the top-level mission's ordered questions. It mirrors __question and
   * is kept as its own value.
   */
  private val __question3 = listOf(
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
   * The ordered-question entries under the top-level mission's checklist, which point at
   * __question3 rather than __question.
   */
  private val __OrderedQuestions1 = listOf(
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
    ).selections(__question3).build()
  )

  /**
   * The plain question list for the top-level mission's checklist, mirroring __questions.
   */
  private val __questions1 = listOf(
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
   * The checklist for the top-level mission. It applies the same orderQuestions alias, so both
   * checklist paths produce the same response keys.
   */
  private val __checklist1 = listOf(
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
    ).alias("orderQuestions")
    .selections(__OrderedQuestions1).build(),
    CompiledField.Builder(
      name = "questions",
      type = QuestionType.type.list()
    ).selections(__questions1).build()
  )

  /**
   * The attachment descriptors for the top-level mission, mirroring __Attachments.
   */
  private val __Attachments1 = listOf(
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
   * The coordinates used inside the top-level mission's locationCollection entries.
   */
  private val __location3 = listOf(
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
   * The named point groups for the top-level mission, built on __location3.
   */
  private val __locationCollection1 = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = LocationOutputPair.type.list()
    ).selections(__location3).build()
  )

  /**
   * The mission attached directly to each assignment entry. Compared with __mission, it omits
   * PR_QRCodeCollection, NFCCollection and breakCategory. Those three values are therefore only
   * available on the copy reached through userMission.
   */
  private val __mission1 = listOf(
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
    ).selections(__location2).build(),
    CompiledField.Builder(
      name = "checklist",
      type = CheckListType.type
    ).selections(__checklist1).build(),
    CompiledField.Builder(
      name = "PR_QRCode",
      type = GraphQLString.type
    ).alias("prQrCode")
    .build(),
    CompiledField.Builder(
      name = "NFC",
      type = GraphQLString.type
    ).alias("nfc")
    .build(),
    CompiledField.Builder(
      name = "isDeleted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "Attachments",
      type = MediaReportOutputPair.type.list()
    ).alias("attachments")
    .selections(__Attachments1).build(),
    CompiledField.Builder(
      name = "SupervisorID",
      type = GraphQLString.type
    ).alias("supervisorID")
    .build(),
    CompiledField.Builder(
      name = "locationCollection",
      type = LocationType.type.list()
    ).selections(__locationCollection1).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type
    ).build()
  )

  /**
   * One element of the AllMissionAssignments list. mission_id is the only notNull field. The same
   * mission can be read twice per element, once here through __mission1 and once through
   * userMission.mission through __mission, and each copy carries a different set of fields.
   */
  private val __AllMissionAssignments = listOf(
    CompiledField.Builder(
      name = "startTime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "mission_id",
      type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = OneToTenPriority.type
    ).build(),
    CompiledField.Builder(
      name = "userMission",
      type = UserMissionType.type
    ).selections(__userMission).build(),
    CompiledField.Builder(
      name = "mission",
      type = MissionType.type
    ).selections(__mission1).build()
  )

  /**
   * The query's single root field, read under the response key allMissionAssignments because of
   * its alias. From_Date, To_date and user_id are not fixed values. Each is a CompiledVariable
   * that Apollo resolves from the operation's variables at run time. For example, fromDate and
   * toDate fill From_Date and To_date, and userId fills user_id. Because the arguments form part
   * of the field's identity, runs with different dates or user ids map to different cached
   * entries. The list type and its elements are both nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "AllMissionAssignments",
      type = AllMissionAssignmentType.type.list()
    ).alias("allMissionAssignments")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "From_Date",
        value = CompiledVariable("fromDate")
      ).build(),
      CompiledArgument.Builder(
        name = "To_date",
        value = CompiledVariable("toDate")
      ).build(),
      CompiledArgument.Builder(
        name = "user_id",
        value = CompiledVariable("userId")
      ).build()
    ))
    .selections(__AllMissionAssignments).build()
  )
}
