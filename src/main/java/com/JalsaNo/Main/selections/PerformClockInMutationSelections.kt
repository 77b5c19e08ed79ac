/*
 * Describes, as a constant tree of Apollo CompiledSelection lists, every field that the
 * UserClockIn mutation asks for in its response. __root is the only public entry point. It names
 * the mutation field, binds its eight arguments to operation variables and points to userClockIn,
 * whose lists lead down through user mission lists, missions, checklists, questions, attachments
 * and locations. The lists are built once, when the object is first used, and are only read after
 * that. Kotlin initializes object properties from top to bottom, so each child list must be
 * declared above every list that passes it to selections(); declared below, it would still be null
 * when the parent is built.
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
import com.JalsaNo.Main.type.OneToTenPriority
import com.JalsaNo.Main.type.OrderTypeEnum
import com.JalsaNo.Main.type.OrderedMissionType
import com.JalsaNo.Main.type.OrderedQuestionType
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.QuestionType
import com.JalsaNo.Main.type.ReportType
import com.JalsaNo.Main.type.TaskCategoryEnum
import com.JalsaNo.Main.type.UUID
import com.JalsaNo.Main.type.UserMissionListType
import com.JalsaNo.Main.type.UserMissionType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Has no mutable state: each property is a read-only val whose list is built once, in declaration
 * order, while the object initializes.
 */
object PerformClockInMutationSelections {
  /**
   * Leaf selection for the mission inside each ordered mission. It asks only for the non-null _id,
   * so on this path the response carries the id and no other mission details.
   */
  private val mission: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "_id",
        type = UUID.type.notNull()
      ).build()
  )

  /**
   * Entries of missionList.ordered_missions. max_times, min_times and serial_number are nullable
   * Ints, so any of them may come back null, and the nested mission uses the id-only list above.
   */
  private val orderedMissions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "max_times",
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "min_times",
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "serial_number",
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "mission",
        type = MissionType.type
      ).selections(mission)
      .build()
  )

  /**
   * Shape of the shift's mission list, reached through userMissionList.missionList. _id and name
   * are non-null, while ordered_missions is a nullable list of OrderedMissionType objects, each
   * shaped by orderedMissions.
   */
  private val missionList: List<CompiledSelection> = listOf(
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
        name = "order",
        type = OrderTypeEnum.type
      ).build(), 
      CompiledField.Builder(
        name = "ordered_missions",
        type = OrderedMissionType.type.list()
      ).selections(orderedMissions)
      .build()
  )

  /**
   * Coordinate pair for mission1.location. Both fields are non-null Floats, so every element of
   * that list must carry both latitude and longitude.
   */
  private val location: List<CompiledSelection> = listOf(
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
   * Question fields nested under each ordered question of checklist. options and expectedAns are
   * nullable lists of nullable Strings, unlike the question text and questionsType, which are
   * non-null.
   */
  private val question: List<CompiledSelection> = listOf(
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
      ).build(), CompiledField.Builder(
        name = "expectedAns",
        type = GraphQLString.type.list()
      ).build()
  )

  /**
   * Element shape of checklist's OrderedQuestions field. serial_number is a nullable Int, and the
   * nested question object is shaped by the question list.
   */
  private val orderedQuestions: List<CompiledSelection> = listOf(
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
      ).selections(question)
      .build()
  )

  /**
   * Same six fields as question, used here for checklist.questions, the unordered question list.
   * It is a separate val so that each position in the tree has its own list.
   */
  private val questions: List<CompiledSelection> = listOf(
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
      ).build(), CompiledField.Builder(
        name = "expectedAns",
        type = GraphQLString.type.list()
      ).build()
  )

  /**
   * Checklist of mission1. The server field OrderedQuestions carries an alias, so its value
   * appears under the key orderQuestions in the response, while OrderedQuestions is still the name
   * sent to the server.
   */
  private val checklist: List<CompiledSelection> = listOf(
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
      .selections(orderedQuestions)
      .build(), 
      CompiledField.Builder(
        name = "questions",
        type = QuestionType.type.list()
      ).selections(questions)
      .build()
  )

  /**
   * Media entries of mission1.Attachments. All three fields are nullable Strings, so an attachment
   * may arrive with any of them missing.
   */
  private val attachments: List<CompiledSelection> = listOf(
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
   * Coordinates used inside each locationCollection entry, separate from those of
   * mission1.location.
   */
  private val location1: List<CompiledSelection> = listOf(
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
   * Named group of locations for mission1. name is nullable, and location is a nullable list
   * shaped by location1, so a collection may arrive without points.
   */
  private val locationCollection: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "location",
        type = LocationOutputPair.type.list()
      ).selections(location1)
      .build()
  )

  /**
   * Full mission shape, reached through userMissionList.user_missions. Five server fields are
   * aliased to camelCase keys: for example, PR_QRCode arrives as prQrCode and NFCCollection as
   * nfcCollection. Code that reads the response must use the alias, not the server name. Unlike
   * mission2, this list also selects isDeleted.
   */
  private val mission1: List<CompiledSelection> = listOf(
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
      ).selections(location)
      .build(), 
      CompiledField.Builder(
        name = "checklist",
        type = CheckListType.type
      ).selections(checklist)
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
      ).alias("prQrCodeCollection")
      .build(), 
      CompiledField.Builder(
        name = "NFCCollection",
        type = GraphQLString.type.list()
      ).alias("nfcCollection").build(), 
      CompiledField.Builder(
        name = "isDeleted",
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "Attachments",
        type = MediaReportOutputPair.type.list()
      ).alias("attachments")
      .selections(attachments)
      .build(), 
      CompiledField.Builder(
        name = "SupervisorID",
        type = GraphQLString.type
      ).alias("supervisorID").build(), 
      CompiledField.Builder(
        name = "locationCollection",
        type = LocationType.type.list()
      ).selections(locationCollection)
      .build(), 
      CompiledField.Builder(
        name = "breakCategory",
        type = TaskCategoryEnum.type
      ).build()
  )

  /**
   * Assignment as seen from userMissions. It holds only the two reminder times, both nullable
   * DateTime values, unlike the fuller missionAssignment1 used for today's missions.
   */
  private val missionAssignment: List<CompiledSelection> = listOf(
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
   * Each element of userMissionList.user_missions. mission_status is a non-null MissionStatus, so
   * every element must carry a status, while mission and mission_assignment are nullable objects.
   */
  private val userMissions: List<CompiledSelection> = listOf(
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
        name = "mission",
        type = MissionType.type
      ).selections(mission1)
      .build(), 
      CompiledField.Builder(
        name = "mission_assignment",
        type = MissionAssignmentType.type
      ).selections(missionAssignment)
      .build()
  )

  /**
   * The UserMissionList branch of the clock-in result: the list's own times, its missionList
   * definition and its user_missions entries. startTime, endTime and createdAt are all nullable
   * DateTime values.
   */
  private val userMissionList: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "_id",
        type = UUID.type.notNull()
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
        name = "createdAt",
        type = DateTime.type
      ).build(), 
      CompiledField.Builder(
        name = "missionList",
        type = MissionListType.type
      ).selections(missionList)
      .build(), 
      CompiledField.Builder(
        name = "user_missions",
        type = UserMissionType.type.list()
      ).selections(userMissions)
      .build()
  )

  /**
   * Coordinates for mission2.location, the mission reached through today's assignments.
   */
  private val location2: List<CompiledSelection> = listOf(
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
   * Question fields under each ordered question of checklist1, with the same six fields as
   * question.
   */
  private val question3: List<CompiledSelection> = listOf(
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
      ).build(), CompiledField.Builder(
        name = "expectedAns",
        type = GraphQLString.type.list()
      ).build()
  )

  /**
   * OrderedQuestions element shape for checklist1. It mirrors orderedQuestions but points to
   * question3.
   */
  private val orderedQuestions1: List<CompiledSelection> = listOf(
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
      ).selections(question3)
      .build()
  )

  /**
   * Unordered questions of checklist1, with the same fields as questions.
   */
  private val questions1: List<CompiledSelection> = listOf(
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
      ).build(), CompiledField.Builder(
        name = "expectedAns",
        type = GraphQLString.type.list()
      ).build()
  )

  /**
   * Checklist of mission2. It has the same fields and the same orderQuestions alias as checklist,
   * but it points to orderedQuestions1 and questions1.
   */
  private val checklist1: List<CompiledSelection> = listOf(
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
      .selections(orderedQuestions1)
      .build(), 
      CompiledField.Builder(
        name = "questions",
        type = QuestionType.type.list()
      ).selections(questions1)
      .build()
  )

  /**
   * Attachments of mission2: three nullable Strings, as in attachments.
   */
  private val attachments1: List<CompiledSelection> = listOf(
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
   * Points inside each locationCollection1 entry.
   */
  private val location3: List<CompiledSelection> = listOf(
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
   * Named location groups for mission2, using location3 for their points.
   */
  private val locationCollection1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "location",
        type = LocationOutputPair.type.list()
      ).selections(location3)
      .build()
  )

  /**
   * Mission shape reached through userMissionForToday.mission_assignment.mission. It requests the
   * same fields with the same aliases as mission1, except isDeleted, which this list does not
   * select.
   */
  private val mission2: List<CompiledSelection> = listOf(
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
      ).selections(location2)
      .build(), 
      CompiledField.Builder(
        name = "checklist",
        type = CheckListType.type
      ).selections(checklist1)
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
      ).alias("prQrCodeCollection")
      .build(), 
      CompiledField.Builder(
        name = "NFCCollection",
        type = GraphQLString.type.list()
      ).alias("nfcCollection").build(), 
      CompiledField.Builder(
        name = "Attachments",
        type = MediaReportOutputPair.type.list()
      ).alias("attachments")
      .selections(attachments1)
      .build(), 
      CompiledField.Builder(
        name = "SupervisorID",
        type = GraphQLString.type
      ).alias("supervisorID").build(), 
      CompiledField.Builder(
        name = "locationCollection",
        type = LocationType.type.list()
      ).selections(locationCollection1)
      .build(), 
      CompiledField.Builder(
        name = "breakCategory",
        type = TaskCategoryEnum.type
      ).build()
  )

  /**
   * Full assignment for today's missions. user_id is a non-null list of nullable Strings, so the
   * list itself must be present but its elements may be null. priority is a nullable
   * OneToTenPriority, and the two reminder times sit beside startTime.
   */
  private val missionAssignment1: List<CompiledSelection> = listOf(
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
      ).selections(mission2)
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
   * Elements of the userMissionForToday list. Unlike userMissions, it reaches the mission only
   * through mission_assignment, and it adds the user mission's own startTime and createdAt.
   */
  private val userMissionForToday: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "_id",
        type = UUID.type.notNull()
      ).build(), 
      CompiledField.Builder(
        name = "mission_status",
        type = MissionStatus.type.notNull()
      ).build(), 
      CompiledField.Builder(
        name = "startTime",
        type = DateTime.type
      ).build(), 
      CompiledField.Builder(
        name = "createdAt",
        type = DateTime.type
      ).build(), 
      CompiledField.Builder(
        name = "mission_assignment",
        type = MissionAssignmentType.type
      ).selections(missionAssignment1)
      .build()
  )

  /**
   * Selection on the UserClockIn result: its _id plus two branches. UserMissionList is aliased to
   * userMissionList, so its response key starts with a lower-case letter. userMissionForToday is a
   * nullable list of UserMissionType objects shaped by userMissionForToday.
   */
  private val userClockIn: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "_id",
        type = UUID.type.notNull()
      ).build(), 
      CompiledField.Builder(
        name = "UserMissionList",
        type = UserMissionListType.type
      ).alias("userMissionList")
      .selections(userMissionList)
      .build(), 
      CompiledField.Builder(
        name = "userMissionForToday",
        type = UserMissionType.type.list()
      ).selections(userMissionForToday)
      .build()
  )

  /**
   * Root list and the only public one. It selects UserClockIn, read back under the key
   * userClockIn, and binds each of its eight arguments to an operation variable by name. Several
   * names differ: missionList_id takes the variable shiftId, mission_id takes missionId,
   * progress_value takes progress, location_result takes locationResult and user_id takes userId.
   * The values come from the variables supplied with the operation at run time, so each variable
   * name here must match the name the operation declares.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "UserClockIn",
      type = ReportType.type
    ).alias("userClockIn").arguments(listOf(
        CompiledArgument.Builder(name="location", value=CompiledVariable("location")).build(),
        CompiledArgument.Builder(name="location_result", value=CompiledVariable("locationResult")).build(),
        CompiledArgument.Builder(name="missionList_id", value=CompiledVariable("shiftId")).build(),
        CompiledArgument.Builder(name="mission_id", value=CompiledVariable("missionId")).build(),
        CompiledArgument.Builder(name="progress_value", value=CompiledVariable("progress")).build(),
        CompiledArgument.Builder(name="server_version", value=CompiledVariable("server_version")).build(),
        CompiledArgument.Builder(name="startTime", value=CompiledVariable("startTime")).build(),
        CompiledArgument.Builder(name="user_id", value=CompiledVariable("userId")).build()
  )).selections(userClockIn)
      .build()
  )
}
