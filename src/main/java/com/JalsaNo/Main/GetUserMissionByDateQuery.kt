/*
 * Defines a GraphQL query that fetches one user's mission records for a given date and the typed
 * classes its response is read into. The query object holds the two variables, writes them through
 * the variables adapter, and gives Apollo the response adapter that turns the JSON reply into
 * Data. The nested data classes mirror the selection set in OPERATION_DOCUMENT field by field.
 * Aliases in that document, such as PR_QRCode read as prQrCode, are why several property names
 * differ from the server field names.
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.GetUserMissionByDateQuery_ResponseAdapter
import com.JalsaNo.Main.adapter.GetUserMissionByDateQuery_VariablesAdapter
import com.JalsaNo.Main.selections.GetUserMissionByDateQuerySelections
import com.JalsaNo.Main.type.Activity
import com.JalsaNo.Main.type.LocationResultEnum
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
 * Both variables are required, non-null Strings in the document, and as a data class two queries
 * are equal only when user_id and date both match.
 */
data class GetUserMissionByDateQuery(
  val user_id: String,
  val date: String,
) : Query<GetUserMissionByDateQuery.Data> {
  /**
   * Returns the fixed hash constant rather than computing one, so it stays the same for every
   * instance regardless of the variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes user_id and date into the request JSON, passing customScalarAdapters through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetUserMissionByDateQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so the reply is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetUserMissionByDateQuery_ResponseAdapter.Data.obj()

  /**
   * Links the root selections to the schema's type under the name "data", the key a GraphQL
   * response nests its result in.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = WfmAppSchema.type
  )
  .selections(selections = GetUserMissionByDateQuerySelections.__root)
  .build()

  data class Data(
    val userMissionsByDate: List<UserMissionsByDate>?,
  ) : Query.Data

  /**
   * Properties typed Any hold custom scalar values, such as ids and timestamps, whose Kotlin type
   * is not fixed here.
   */
  data class UserMissionsByDate(
    val _id: Any,
    val user_id: String,
    val mission_id: Any,
    val mission: Mission?,
    val mission_status: MissionStatus,
    val location_result: LocationResultEnum?,
    val startTime: Any?,
    val endTime: Any?,
    val mission_assignment_id: Any?,
    val mission_assignment: Mission_assignment?,
    val createdAt: Any?,
    val updatedAt: Any?,
    val deletedAt: Any?,
    val org_id: Int?,
    val submittedBy: String?,
    val isDeleted: Boolean?,
  )

  /**
   * Carries only four mission fields, while Mission1 under the assignment carries the full set.
   */
  data class Mission(
    val _id: Any,
    val name: String,
    val description: String?,
    val startTime: Any?,
  )

  /**
   * user_id is a list, so one assignment can name several users.
   */
  data class Mission_assignment(
    val _id: Any,
    val user_id: List<String>,
    val isDeleted: Boolean?,
    val mission: Mission1?,
    val startTime: Any?,
    val startReminderTime: Any?,
    val endReminderTime: Any?,
    val priority: OneToTenPriority?,
  )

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
    val attachments: List<Attachment>?,
    val supervisorID: String?,
    val locationCollection: List<LocationCollection>?,
    val breakCategory: TaskCategoryEnum?,
  )

  data class Location(
    val latitude: Double,
    val longitude: Double,
  )

  /**
   * orderQuestions wraps each Question with a serial_number, while questions is a plain list.
   * Question and Question1 share a shape but come from separate selection paths.
   */
  data class Checklist(
    val _id: Any,
    val name: String,
    val order: OrderTypeEnum?,
    val orderQuestions: List<OrderQuestion>?,
    val questions: List<Question1>?,
  )

  data class OrderQuestion(
    val _id: Any,
    val serial_number: Int?,
    val question: Question?,
  )

  data class Question(
    val _id: Any,
    val question: String,
    val is_required: Boolean?,
    val questionsType: QuestionEnum,
    val options: List<String>?,
    val expectedAns: List<String>?,
  )

  data class Question1(
    val _id: Any,
    val question: String,
    val is_required: Boolean?,
    val questionsType: QuestionEnum,
    val options: List<String>?,
    val expectedAns: List<String>?,
  )

  data class Attachment(
    val media_id: String?,
    val media_type: String?,
    val name: String?,
  )

  /**
   * Each entry groups a list of coordinates under an optional name.
   */
  data class LocationCollection(
    val name: String?,
    val location: List<Location1>?,
  )

  data class Location1(
    val latitude: Double,
    val longitude: Double,
  )

  companion object {
    const val OPERATION_ID: String = "28a97f48a48fd86dc5c4d162b1dbee1ab5302e9963aa7301ab0a8a35d86e6a37"

    // ${'$'} puts a literal dollar sign into the text, so Kotlin does not read $user_id as a
    // string template. This getter builds the string on each access.
    val OPERATION_DOCUMENT: String
      get() = "query GetUserMissionByDate(${'$'}user_id: String!, ${'$'}date: String!) { UserMissionsByDate(user_id: ${'$'}user_id, date: ${'$'}date) { _id user_id mission_id mission { _id name description startTime } mission_status location_result startTime endTime mission_assignment_id mission_assignment { _id user_id isDeleted mission { _id name activity description startTime duration location { latitude longitude } checklist { _id name order orderQuestions: OrderedQuestions { _id serial_number question { _id question is_required questionsType options expectedAns } } questions { _id question is_required questionsType options expectedAns } } prQrCode: PR_QRCode nfc: NFC prQrCodeCollection: PR_QRCodeCollection nfcCollection: NFCCollection attachments: Attachments { media_id media_type name } supervisorID: SupervisorID locationCollection { name location { latitude longitude } } breakCategory } startTime startReminderTime endReminderTime priority isDeleted } createdAt updatedAt deletedAt org_id submittedBy isDeleted } }"

    // Must match the operation name given in the document.
    const val OPERATION_NAME: String = "GetUserMissionByDate"
  }
}
