/*
 * Describes a single GraphQL query, GetLoneWorkerUserProfile, that takes one user id and returns
 * that user's profile assignments and the alarm settings of each assigned profile. The Apollo
 * runtime gets the query text or its fixed id through id(), name() and document(). It writes the
 * userId variable through serializeVariables and parses the JSON reply with adapter() into the
 * nested Data tree declared below. rootField() describes the same selection set in compiled form,
 * rooted at the schema type and built from the generated selections. Nothing here holds mutable
 * state, so one instance can be reused for repeated calls.
 */
package com.JalsaNo.Main.lw

import com.JalsaNo.Main.lw.adapter.GetLoneWorkerUserProfileQuery_ResponseAdapter
import com.JalsaNo.Main.lw.adapter.GetLoneWorkerUserProfileQuery_VariablesAdapter
import com.JalsaNo.Main.lw.selections.GetLoneWorkerUserProfileQuerySelections
import com.JalsaNo.Main.lw.type.Fingerprint_StatusEnum
import com.JalsaNo.Main.lw.type.LwAppSchema
import com.JalsaNo.Main.lw.type.NFC_Status
import com.JalsaNo.Main.lw.type.QR_Status
import com.JalsaNo.Main.lw.type.QR_Type
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two queries with the same userId are equal, which lets callers compare or key
 * requests by user.
 */
data class GetLoneWorkerUserProfileQuery(
    val userId: String
) : Query<GetLoneWorkerUserProfileQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID constant rather than computing anything from the document at
   * run time.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The field is named "data" to match the top-level key of a GraphQL response, and its selections
   * must stay in step with OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = LwAppSchema.type
  )
      .selections(GetLoneWorkerUserProfileQuerySelections.__root)
      .build()

  /**
   * The generated Data adapter reads the reply, and obj() wraps it as an object adapter for the
   * runtime.
   */
  override fun adapter(): Adapter<Data> = GetLoneWorkerUserProfileQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passing this lets the variables adapter read userId and write it as the query's only
    // variable.
    GetLoneWorkerUserProfileQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_ID: String = "59713d3fb4f9e2620b72a7ec21102b476a014cde956f06c33099ed94069d8b2e"
    const val OPERATION_NAME: String = "GetLoneWorkerUserProfile"

    /**
     * The getter builds the string on each access, and ${'$'} yields a literal dollar sign, so
     * ${'$'}userId reaches the server as $userId instead of being read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
            get() =
              "query GetLoneWorkerUserProfile(${'$'}userId: String!) { profileAssignments(user_id: ${'$'}userId) { org_id profile_id profile { on_screen_button emergency_button_double_press allow_manual_deactivation pre_alarm_time tilts_shaken_dropped { ignore_if_charging number_of_repetitive_alarms sensitivity isSelected } no_movement { sensitivity number_of_repetitive_alarms ignore_if_charging timer isSelected } high_speed { high_speed timer ignore_if_charging number_of_repetitive_alarms sensitivity isSelected } off_line { number_of_repetitive_alarms timer isSelected } no_location { timer number_of_repetitive_alarms ignore_if_charging no_gps no_wifi_cellular_location isSelected } low_battery { ignore_if_charging number_of_repetitive_alarms low_percentage isSelected } battery_high_temperature { number_of_repetitive_alarms ignore_if_charging celsius isSelected } no_ptt_im { number_of_repetitive_alarms timer min_ptt_burst_length isSelected } wrong_pin_code { timer attempts pin_code number_of_repetitive_alarms isSelected } i_am_ok_button { timer number_of_repetitive_alarms isSelected } qr_scan { timer number_of_repetitive_alarms attempts values { QR_Code QR_Status QR_type } isSelected } nfc_scan { timer number_of_repetitive_alarms values { NFC_Code NFC_Status } attempts isSelected } fingerprint_scan { timer number_of_repetitive_alarms attempts values { Status value } isSelected } is_tracking } } }"
  }

  /**
   * Both the list and its entries may be null, so callers must handle a missing list as well as
   * null items within it.
   */
  data class Data(
    val profileAssignments: List<ProfileAssignment?>?
  ) : Query.Data

  /**
   * profile_id is the only non-null field in this class, and its type is Any, so callers must cast
   * it before use.
   */
  data class ProfileAssignment(
    val org_id: Int?,
    val profile_id: Any,
    val profile: Profile?
  )

  /**
   * Each alarm group is nullable on its own, so a profile can come back with some groups present
   * and others null.
   */
  data class Profile(
    val on_screen_button: Boolean?,
    val emergency_button_double_press: Boolean?,
    val allow_manual_deactivation: Boolean?,
    val pre_alarm_time: Int?,
    val tilts_shaken_dropped: Tilts_shaken_dropped?,
    val no_movement: No_movement?,
    val high_speed: High_speed?,
    val off_line: Off_line?,
    val no_location: No_location?,
    val low_battery: Low_battery?,
    val battery_high_temperature: Battery_high_temperature?,
    val no_ptt_im: No_ptt_im?,
    val wrong_pin_code: Wrong_pin_code?,
    val i_am_ok_button: I_am_ok_button?,
    val qr_scan: Qr_scan?,
    val nfc_scan: Nfc_scan?,
    val fingerprint_scan: Fingerprint_scan?,
    val is_tracking: Boolean?
  )

  data class Tilts_shaken_dropped(
    val ignore_if_charging: Boolean?,
    val number_of_repetitive_alarms: Int?,
    val sensitivity: Int?,
    val isSelected: Boolean?
  )

  /**
   * Parameter order follows the order of the fields in the query text, as it does in the other
   * nested classes.
   */
  data class No_movement(
    val sensitivity: Int?,
    val number_of_repetitive_alarms: Int?,
    val ignore_if_charging: Boolean?,
    val timer: Int?,
    val isSelected: Boolean?
  )

  /**
   * The nested high_speed field is a String, unlike the numeric thresholds in the other groups.
   */
  data class High_speed(
    val high_speed: String?,
    val timer: Int?,
    val ignore_if_charging: Boolean?,
    val number_of_repetitive_alarms: Int?,
    val sensitivity: Int?,
    val isSelected: Boolean?
  )

  data class Off_line(
    val number_of_repetitive_alarms: Int?,
    val timer: Int?,
    val isSelected: Boolean?
  )

  data class No_location(
    val timer: Int?,
    val number_of_repetitive_alarms: Int?,
    val ignore_if_charging: Boolean?,
    val no_gps: Boolean?,
    val no_wifi_cellular_location: Boolean?,
    val isSelected: Boolean?
  )

  data class Low_battery(
    val ignore_if_charging: Boolean?,
    val number_of_repetitive_alarms: Int?,
    val low_percentage: Int?,
    val isSelected: Boolean?
  )

  /**
   * celsius is the only Double among the alarm thresholds.
   */
  data class Battery_high_temperature(
    val number_of_repetitive_alarms: Int?,
    val ignore_if_charging: Boolean?,
    val celsius: Double?,
    val isSelected: Boolean?
  )

  data class No_ptt_im(
    val number_of_repetitive_alarms: Int?,
    val timer: Int?,
    val min_ptt_burst_length: Int?,
    val isSelected: Boolean?
  )

  data class Wrong_pin_code(
    val timer: Int?,
    val attempts: Int?,
    val pin_code: String?,
    val number_of_repetitive_alarms: Int?,
    val isSelected: Boolean?
  )

  data class I_am_ok_button(
    val timer: Int?,
    val number_of_repetitive_alarms: Int?,
    val isSelected: Boolean?
  )

  data class Qr_scan(
    val timer: Int?,
    val number_of_repetitive_alarms: Int?,
    val attempts: Int?,
    val values: List<Value?>?,
    val isSelected: Boolean?
  )

  data class Nfc_scan(
    val timer: Int?,
    val number_of_repetitive_alarms: Int?,
    val values: List<Value1?>?,
    val attempts: Int?,
    val isSelected: Boolean?
  )

  data class Fingerprint_scan(
    val timer: Int?,
    val number_of_repetitive_alarms: Int?,
    val attempts: Int?,
    val values: List<Value2?>?,
    val isSelected: Boolean?
  )

  /**
   * Value, Value1 and Value2 hold the values lists of qr_scan, nfc_scan and fingerprint_scan in
   * that order, and the number at the end keeps the names apart.
   */
  data class Value(
    val QR_Code: String?,
    val QR_Status: QR_Status?,
    val QR_type: QR_Type?
  )

  data class Value1(
    val NFC_Code: String?,
    val NFC_Status: NFC_Status?
  )

  /**
   * Status carries the generated fingerprint enum, while value is free text.
   */
  data class Value2(
    val Status: Fingerprint_StatusEnum?,
    val value: String?
  )
}
