/*
 * Defines a GraphQL query that fetches every mission assignment for one user between two date
 * strings, along with the assigned mission, the user's own record of that mission, its checklists,
 * locations and attachments. The variables adapter writes the three constructor values into the
 * request through serializeVariables. The response adapter reads the returned JSON into the nested
 * Data classes, starting from the selection tree that rootField attaches to the schema root. The
 * query text, operation name and id live in the companion object and reach the runtime through id,
 * document and name.
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.GetAllMissionAssignmentsQuery_ResponseAdapter
import com.JalsaNo.Main.adapter.GetAllMissionAssignmentsQuery_VariablesAdapter
import com.JalsaNo.Main.selections.GetAllMissionAssignmentsQuerySelections
import com.JalsaNo.Main.type.Activity
import com.JalsaNo.Main.type.MissionStatus
import com.JalsaNo.Main.type.OneToTenPriority
import com.JalsaNo.Main.type.OrderTypeEnum
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.TaskCategoryEnum
import com.JalsaNo.Main.type.WfmAppSchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * All three values are non-null strings, matching the String! variables in the document; the dates
 * are sent exactly as given, with no parsing or validation here.
 */
data class GetAllMissionAssignmentsQuery(
  val userId: String,
  val fromDate: String,
  val toDate: String
) : Query<GetAllMissionAssignmentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the response adapter so that reading starts at the JSON object under data and
   * produces one Data.
   */
  override fun adapter(): Adapter<Data> = GetAllMissionAssignmentsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = WfmAppSchema.type
  ).selections(GetAllMissionAssignmentsQuerySelections.__root).build()

  /**
   * Writes this instance's properties as the variables map, so the keys must stay userId, fromDate
   * and toDate to match the $-names in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = GetAllMissionAssignmentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * A null list means the server returned null for the field, while an empty list means no
   * assignments in the range.
   */
  data class Data(
    val allMissionAssignments: List<AllMissionAssignment>?
  ) : Query.Data

  /**
   * Fields typed Any hold scalar values with no mapped Kotlin type, so callers must check or cast
   * them. mission comes from the top-level selection, which lacks prQrCodeCollection,
   * nfcCollection and breakCategory.
   */
  data class AllMissionAssignment(
    val startTime: Any?,
    val mission_id: Any,
    val priority: OneToTenPriority?,
    val userMission: UserMission?,
    val mission: Mission1?
  )

  /**
   * Only _id and mission_status are non-null; every other field may be absent from a valid
   * response.
   */
  data class UserMission(
    val _id: Any,
    val mission_status: MissionStatus,
    val isDeleted: Boolean?,
    val createdAt: Any?,
    val startTime: Any?,
    val endTime: Any?,
    val mission: Mission?,
    val mission_assignment: Mission_assignment?
  )

  /**
   * Mission is reached through userMission and carries three fields that Mission1 lacks, which is
   * why the two shapes stay separate classes.
   */
  data class Mission(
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
    val prQrCodeCollection: List<String?>?,
    val nfcCollection: List<String?>?,
    val isDeleted: Boolean?,
    val attachments: List<Attachment>?,
    val supervisorID: String?,
    val locationCollection: List<LocationCollection?>?,
    val breakCategory: TaskCategoryEnum?,
    val createdAt: Any?
  )

  data class Location(
    val latitude: Double,
    val longitude: Double
  )

  /**
   * orderQuestions is read from the aliased OrderedQuestions field and pairs each question with a
   * serial_number, while questions is a plain list; either may be null independently.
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
   * Question and Question1 have identical fields but are distinct types, one per selection path,
   * so converting between them needs an explicit copy.
   */
  data class Question(
    val _id: Any,
    val question: String,
    val is_required: Boolean?,
    val questionsType: QuestionEnum,
    val options: List<String?>?,
    val expectedAns: List<String?>?
  )

  data class Question1(
    val _id: Any,
    val question: String,
    val is_required: Boolean?,
    val questionsType: QuestionEnum,
    val options: List<String?>?,
    val expectedAns: List<String?>?
  )

  data class Attachment(
    val media_id: String?,
    val media_type: String?,
    val name: String?
  )

  /**
   * Both the list and each of its entries may be null, unlike Mission.location, whose entries are
   * never null.
   */
  data class LocationCollection(
    val name: String?,
    val location: List<Location1?>?
  )

  data class Location1(
    val latitude: Double,
    val longitude: Double
  )

  data class Mission_assignment(
    val startReminderTime: Any?,
    val endReminderTime: Any?
  )

  /**
   * Top-level mission of the assignment; it has the same base fields as Mission but its own nested
   * types, Location2 through Location3.
   */
  data class Mission1(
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
    val isDeleted: Boolean?,
    val attachments: List<Attachment1>?,
    val supervisorID: String?,
    val locationCollection: List<LocationCollection1?>?,
    val createdAt: Any?
  )

  data class Location2(
    val latitude: Double,
    val longitude: Double
  )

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
    val options: List<String?>?,
    val expectedAns: List<String?>?
  )

  data class Question3(
    val _id: Any,
    val question: String,
    val is_required: Boolean?,
    val questionsType: QuestionEnum,
    val options: List<String?>?,
    val expectedAns: List<String?>?
  )

  data class Attachment1(
    val media_id: String?,
    val media_type: String?,
    val name: String?
  )

  data class LocationCollection1(
    val name: String?,
    val location: List<Location3?>?
  )

  data class Location3(
    val latitude: Double,
    val longitude: Double
  )

  companion object {
    // Returned by id() to identify this operation; keep it in step with OPERATION_DOCUMENT
    // whenever the query text changes.
    const val OPERATION_ID: String =
        "a1419d412759f59ece158dc18ec3f307cbf272e4b2a641e178ab3e73dceea737"

    const val OPERATION_NAME: String = "GetAllMissionAssignments"

    // ${'$'} puts a literal dollar sign into the text, because a bare $ would start a Kotlin
    // string template. Aliases such as prQrCode: PR_QRCode set the JSON keys that the response
    // adapter reads.
    val OPERATION_DOCUMENT: String
      get() =
        "query GetAllMissionAssignments(${'$'}userId: String!, ${'$'}fromDate: String!, ${'$'}toDate: String!) { allMissionAssignments: AllMissionAssignments(user_id: ${'$'}userId, From_Date: ${'$'}fromDate, To_date: ${'$'}toDate) { startTime mission_id priority userMission { _id mission_status isDeleted createdAt startTime endTime mission { _id name activity description startTime duration location { latitude longitude } checklist { _id name order orderQuestions: OrderedQuestions { _id serial_number question { _id question is_required questionsType options expectedAns } } questions { _id question is_required questionsType options expectedAns } } prQrCode: PR_QRCode nfc: NFC prQrCodeCollection: PR_QRCodeCollection nfcCollection: NFCCollection isDeleted attachments: Attachments { media_id media_type name } supervisorID: SupervisorID locationCollection { name location { latitude longitude } } breakCategory createdAt } mission_assignment { startReminderTime endReminderTime } } mission { _id name activity description startTime duration location { latitude longitude } checklist { _id name order orderQuestions: OrderedQuestions { _id serial_number question { _id question is_required questionsType options expectedAns } } questions { _id question is_required questionsType options expectedAns } } prQrCode: PR_QRCode nfc: NFC isDeleted attachments: Attachments { media_id media_type name } supervisorID: SupervisorID locationCollection { name location { latitude longitude } } createdAt } } }"
  }
}
