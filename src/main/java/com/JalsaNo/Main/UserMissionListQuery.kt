/*
 * Defines a GraphQL query for the Apollo Kotlin client that fetches one user mission list by its
 * id, including the list's ordered missions and each user mission's details, checklist, locations
 * and reminder times. Apollo calls serializeVariables to send missionListId and uses adapter() to
 * parse the JSON reply into the nested data classes below. rootField and OPERATION_DOCUMENT
 * describe the same selection set, so a change to one must be matched in the other and in the
 * adapters.
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.UserMissionListQuery_ResponseAdapter
import com.JalsaNo.Main.adapter.UserMissionListQuery_VariablesAdapter
import com.JalsaNo.Main.selections.UserMissionListQuerySelections
import com.JalsaNo.Main.type.Activity
import com.JalsaNo.Main.type.MissionStatus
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
 * missionListId is typed Any, and the variables adapter writes it as the UUID! variable that the
 * document declares, so it must be non-null.
 */
data class UserMissionListQuery(
  val missionListId: Any
) : Query<UserMissionListQuery.Data> {
  /**
   * Returns the fixed operation identifier from the companion, which Apollo can send in place of
   * the full document when persisted queries are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes missionListId into the request's variables
   * object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserMissionListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a nested JSON object into a Data instance.
   */
  override fun adapter(): Adapter<Data> = UserMissionListQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root field "data", typed as the schema's root type, with the selection tree that
   * Apollo uses when it reads and writes this response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = WfmAppSchema.type
  )
    .selections(UserMissionListQuerySelections.__root)
    .build()

  /**
   * userMissionList is null when the server returns null for the field.
   */
  data class Data(
    val userMissionList: List<UserMissionList>?
  ) : Query.Data

  data class UserMissionList(
    val _id: Any,
    val startTime: Any?,
    val endTime: Any?,
    val createdAt: Any?,
    val missionList: MissionList?,
    val user_missions: List<User_mission>?
  )

  data class MissionList(
    val _id: Any,
    val name: String,
    val description: String?,
    val order: OrderTypeEnum?,
    val ordered_missions: List<Ordered_mission>?
  )

  /**
   * Refers to its mission only by _id, while the full mission details arrive under
   * User_mission.mission.
   */
  data class Ordered_mission(
    val max_times: Int?,
    val min_times: Int?,
    val serial_number: Int?,
    val mission: Mission?
  )

  data class Mission(
    val _id: Any
  )

  data class User_mission(
    val _id: Any,
    val mission_status: MissionStatus,
    val isDeleted: Boolean?,
    val mission: Mission1?,
    val mission_assignment: Mission_assignment?
  )

  /**
   * prQrCode, nfc and supervisorID are aliases in the document for PR_QRCode, NFC and
   * SupervisorID, so the JSON keys match these property names.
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
    val PR_QRCodeCollection: List<String>?,
    val NFCCollection: List<String>?,
    val isDeleted: Boolean?,
    val attachments: List<Attachment>?,
    val supervisorID: String?,
    val locationCollection: List<LocationCollection>?,
    val breakCategory: TaskCategoryEnum?
  )

  data class Location(
    val latitude: Double,
    val longitude: Double
  )

  data class Checklist(
    val _id: Any,
    val name: String,
    val order: OrderTypeEnum?,
    val orderQuestions: List<OrderQuestion>?,
    val questions: List<Question1>?
  )

  /**
   * Filled from the OrderedQuestions field through the orderQuestions alias.
   */
  data class OrderQuestion(
    val _id: Any,
    val serial_number: Int?,
    val question: Question?
  )

  data class Question(
    val _id: Any,
    val question: String,
    val is_required: Boolean?,
    val questionsType: QuestionEnum,
    val options: List<String>?,
    val expectedAns: List<String>?
  )

  /**
   * Has the same shape as Question but is a separate class because it is reached through
   * checklist.questions rather than through orderQuestions.
   */
  data class Question1(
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

  data class Mission_assignment(
    val startReminderTime: Any?,
    val endReminderTime: Any?
  )

  companion object {
    const val OPERATION_ID: String =
    "2429408c9b9cce359a65e7541cc152f8bab2711e9815360dfe895f7faa6ba6e3"

    const val OPERATION_NAME: String = "userMissionList"

    // The getter rebuilds the string on every call. ${'$'} inserts a literal dollar sign, so
    // $missionListId stays a GraphQL variable and is not taken as a Kotlin template.
    val OPERATION_DOCUMENT: String
      get() = "query userMissionList(${'$'}missionListId: UUID!) { userMissionList(_id: ${'$'}missionListId) { _id startTime endTime createdAt missionList { _id name description order ordered_missions { max_times min_times serial_number mission { _id } } } user_missions { _id mission_status isDeleted mission { _id name activity description startTime duration location { latitude longitude } checklist { _id name order orderQuestions: OrderedQuestions { _id serial_number question { _id question is_required questionsType options expectedAns } } questions { _id question is_required questionsType options expectedAns } } prQrCode: PR_QRCode nfc: NFC PR_QRCodeCollection NFCCollection isDeleted attachments: Attachments { media_id media_type name } supervisorID: SupervisorID locationCollection { name location { latitude longitude } } breakCategory } mission_assignment { startReminderTime endReminderTime } } } }"
  }
}
