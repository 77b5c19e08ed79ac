/*
 * Defines the PerformClockIn GraphQL mutation for Apollo Kotlin. The constructor properties hold
 * the request variables, and serializeVariables writes them as JSON through the variables adapter.
 * The server reply is parsed by the response adapter into the nested data classes below, starting
 * at Data. rootField exposes the compiled selection tree to Apollo's normalized cache. Each nested
 * class mirrors one selection in OPERATION_DOCUMENT, so the classes, the adapters and the document
 * text must change together.
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.PerformClockInMutation_ResponseAdapter
import com.JalsaNo.Main.adapter.PerformClockInMutation_VariablesAdapter
import com.JalsaNo.Main.selections.PerformClockInMutationSelections
import com.JalsaNo.Main.type.Activity
import com.JalsaNo.Main.type.LocationInputPair
import com.JalsaNo.Main.type.LocationResultEnum
import com.JalsaNo.Main.type.MissionStatus
import com.JalsaNo.Main.type.OneToTenPriority
import com.JalsaNo.Main.type.OrderTypeEnum
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.TaskCategoryEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Each property feeds the variable of the same name in OPERATION_DOCUMENT, and some are renamed at
 * the field: shiftId becomes missionList_id, progress becomes progress_value, and locationResult
 * becomes location_result. userId is the only required variable (String!), so it has no default.
 * Under Apollo's Optional convention, Absent leaves a variable out entirely, while Present(null)
 * sends an explicit null. UUID values are typed Any? because no scalar mapping is applied.
 */
data class PerformClockInMutation(
  val shiftId: Optional<Any?> = Optional.Absent,
  val userId: String,
  val missionId: Optional<Any?> = Optional.Absent,
  val startTime: Optional<String?> = Optional.Absent,
  val progress: Optional<Int?> = Optional.Absent,
  val location: Optional<List<LocationInputPair?>?> = Optional.Absent,
  val locationResult: Optional<LocationResultEnum?> = Optional.Absent,
  val server_version: Optional<String?> = Optional.Absent
) : Mutation<PerformClockInMutation.Data> {
  /**
   * Apollo uses this fixed identifier for persisted-query lookups in place of the full document
   * text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which reads this instance's properties and
   * writes the variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PerformClockInMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object, whose single key here is
   * userClockIn.
   */
  override fun adapter(): Adapter<Data> = PerformClockInMutation_ResponseAdapter.Data.obj()

  /**
   * The Mutation type is fully qualified to avoid a clash with Apollo's Mutation interface. The
   * root field is named data and carries the compiled selections that the cache walks.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.JalsaNo.Main.type.Mutation.type
  ).selections(PerformClockInMutationSelections.__root).build()

  /**
   * userClockIn is null whenever the server returns null for the clock-in field.
   */
  data class Data(
    val userClockIn: UserClockIn?
  ) : Mutation.Data

  /**
   * Returns two views of the user's work: the mission list started by this clock-in, and the
   * missions assigned for today.
   */
  data class UserClockIn(
    val _id: Any,
    val userMissionList: UserMissionList?,
    val userMissionForToday: List<UserMissionForToday>?
  )

  /**
   * The timestamp fields are Any? because their scalar has no Kotlin mapping, so callers must cast
   * or parse them.
   */
  data class UserMissionList(
    val _id: Any,
    val startTime: Any?,
    val endTime: Any?,
    val createdAt: Any?,
    val missionList: MissionList?,
    val user_missions: List<User_mission>?
  )

  /**
   * Each ordered_missions entry links to a mission only by _id; full mission details come from
   * user_missions.
   */
  data class MissionList(
    val _id: Any,
    val name: String,
    val description: String?,
    val order: OrderTypeEnum?,
    val ordered_missions: List<Ordered_mission>?
  )

  data class Ordered_mission(
    val max_times: Int?,
    val min_times: Int?,
    val serial_number: Int?,
    val mission: Mission?
  )

  data class Mission(
    val _id: Any
  )

  /**
   * mission_status is non-null, but mission and mission_assignment can be null.
   */
  data class User_mission(
    val _id: Any,
    val mission_status: MissionStatus,
    val isDeleted: Boolean?,
    val mission: Mission1?,
    val mission_assignment: Mission_assignment?
  )

  /**
   * Several properties are aliases of differently named server fields, such as prQrCode from
   * PR_QRCode, nfc from NFC and supervisorID from SupervisorID.
   */
  data class Mission1(
    val _id: Any,
    val name: String,
    val activity: Activity?,
    val description: String?,
    val startTime: Any?,
    val duration: Int?,
    val location: List<Location>?,
    val checklist: Checklist?,
    val prQrCode: String?,
    val nfc: String?,
    val prQrCodeCollection: List<String>?,
    val nfcCollection: List<String>?,
    val isDeleted: Boolean?,
    val attachments: List<Attachment>?,
    val supervisorID: String?,
    val locationCollection: List<LocationCollection>?,
    val breakCategory: TaskCategoryEnum?
  )

  /**
   * Location, Location1, Location2 and Location3 have the same shape but belong to different
   * selection paths, so they are separate, non-interchangeable types.
   */
  data class Location(
    val latitude: Double,
    val longitude: Double
  )

  /**
   * orderQuestions is the alias of OrderedQuestions, and each entry pairs a serial_number with its
   * question. questions is a separate flat list.
   */
  data class Checklist(
    val _id: Any,
    val name: String,
    val order: OrderTypeEnum?,
    val orderQuestions: List<OrderQuestion>?,
    val questions: List<Question1>?
  )

  data class OrderQuestion(
    val _id: Any,
    val serial_number: Int?,
    val question: Question?
  )

  /**
   * Question1 and Question hold the same fields but are distinct types, one for each selection
   * path.
   */
  data class Question1(
    val _id: Any,
    val question: String,
    val is_required: Boolean?,
    val questionsType: QuestionEnum,
    val options: List<String>?,
    val expectedAns: List<String>?
  )

  data class Question(
    val _id: Any,
    val question: String,
    val is_required: Boolean?,
    val questionsType: QuestionEnum,
    val options: List<String>?,
    val expectedAns: List<String>?
  )

  data class Attachment(
    val media_id: String?,
    val media_type: String?,
    val name: String?
  )

  data class LocationCollection(
    val name: String?,
    val location: List<Location1>?
  )

  data class Location1(
    val latitude: Double,
    val longitude: Double
  )

  /**
   * This selection asks only for the reminder times. Its counterpart under userMissionForToday,
   * Mission_assignment1, selects far more.
   */
  data class Mission_assignment(
    val startReminderTime: Any?,
    val endReminderTime: Any?
  )

  /**
   * mission_status is non-null here, just as in User_mission.
   */
  data class UserMissionForToday(
    val _id: Any,
    val mission_status: MissionStatus,
    val startTime: Any?,
    val createdAt: Any?,
    val mission_assignment: Mission_assignment1?
  )

  /**
   * user_id is a non-null list, but it may be empty. priority is null when the server does not set
   * it.
   */
  data class Mission_assignment1(
    val _id: Any,
    val user_id: List<String>,
    val isDeleted: Boolean?,
    val mission: Mission2?,
    val startTime: Any?,
    val startReminderTime: Any?,
    val endReminderTime: Any?,
    val priority: OneToTenPriority?
  )

  /**
   * Unlike Mission1, this type has no isDeleted field, because the today selection in the document
   * does not request it for the mission.
   */
  data class Mission2(
    val _id: Any,
    val name: String,
    val activity: Activity?,
    val description: String?,
    val startTime: Any?,
    val duration: Int?,
    val location: List<Location2>?,
    val checklist: Checklist1?,
    val prQrCode: String?,
    val nfc: String?,
    val prQrCodeCollection: List<String>?,
    val nfcCollection: List<String>?,
    val attachments: List<Attachment1>?,
    val supervisorID: String?,
    val locationCollection: List<LocationCollection1>?,
    val breakCategory: TaskCategoryEnum?
  )

  data class Location2(
    val latitude: Double,
    val longitude: Double
  )

  /**
   * This mirrors Checklist for the today path, with OrderQuestion1 and Question3 as its own nested
   * types.
   */
  data class Checklist1(
    val _id: Any,
    val name: String,
    val order: OrderTypeEnum?,
    val orderQuestions: List<OrderQuestion1>?,
    val questions: List<Question3>?
  )

  data class OrderQuestion1(
    val _id: Any,
    val serial_number: Int?,
    val question: Question2?
  )

  data class Question2(
    val _id: Any,
    val question: String,
    val is_required: Boolean?,
    val questionsType: QuestionEnum,
    val options: List<String>?,
    val expectedAns: List<String>?
  )

  data class Question3(
    val _id: Any,
    val question: String,
    val is_required: Boolean?,
    val questionsType: QuestionEnum,
    val options: List<String>?,
    val expectedAns: List<String>?
  )

  data class Attachment1(
    val media_id: String?,
    val media_type: String?,
    val name: String?
  )

  /**
   * name and the coordinate list are both nullable, so a collection entry can exist without
   * coordinates.
   */
  data class LocationCollection1(
    val name: String?,
    val location: List<Location3>?
  )

  data class Location3(
    val latitude: Double,
    val longitude: Double
  )

  /**
   * These three constants are what id(), name() and document() return.
   */
  companion object {
    const val OPERATION_ID: String =
        "570b06f34ad46d6a8b95eede791dcd47d53a316b6cc79cf6b28f2e54e592d971"

    // This value must match the operation name written in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "PerformClockIn"

    // Each \$ escape produces a literal dollar sign for a GraphQL variable. Aliases appear to the
    // left of the colon, as in userClockIn: UserClockIn, and the response adapters read those
    // alias names. Persisted-query lookups match on OPERATION_ID, so this text and the ID must
    // change together.
    val OPERATION_DOCUMENT: String =
        "mutation PerformClockIn(\$shiftId: UUID, \$userId: String!, \$missionId: UUID, \$startTime: String, \$progress: Int, \$location: [LocationInputPair], \$locationResult: LocationResultEnum, \$server_version: String) { userClockIn: UserClockIn(missionList_id: \$shiftId, user_id: \$userId, mission_id: \$missionId, startTime: \$startTime, progress_value: \$progress, location: \$location, location_result: \$locationResult, server_version: \$server_version) { _id userMissionList: UserMissionList { _id startTime endTime createdAt missionList { _id name description order ordered_missions { max_times min_times serial_number mission { _id } } } user_missions { _id mission_status isDeleted mission { _id name activity description startTime duration location { latitude longitude } checklist { _id name order orderQuestions: OrderedQuestions { _id serial_number question { _id question is_required questionsType options expectedAns } } questions { _id question is_required questionsType options expectedAns } } prQrCode: PR_QRCode nfc: NFC prQrCodeCollection: PR_QRCodeCollection nfcCollection: NFCCollection isDeleted attachments: Attachments { media_id media_type name } supervisorID: SupervisorID locationCollection { name location { latitude longitude } } breakCategory } mission_assignment { startReminderTime endReminderTime } } } userMissionForToday { _id mission_status startTime createdAt mission_assignment { _id user_id isDeleted mission { _id name activity description startTime duration location { latitude longitude } checklist { _id name order orderQuestions: OrderedQuestions { _id serial_number question { _id question is_required questionsType options expectedAns } } questions { _id question is_required questionsType options expectedAns } } prQrCode: PR_QRCode nfc: NFC prQrCodeCollection: PR_QRCodeCollection nfcCollection: NFCCollection attachments: Attachments { media_id media_type name } supervisorID: SupervisorID locationCollection { name location { latitude longitude } } breakCategory } startTime startReminderTime endReminderTime priority isDeleted } } } }"
  }
}
