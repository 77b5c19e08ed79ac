/*
 * Converts the JSON response of GetLoneWorkerUserProfileQuery into its nested Kotlin objects and
 * writes those objects back to JSON, with one stateless adapter object per response type. Reading
 * starts at Data, which hands each element of profileAssignments to ProfileAssignment; that
 * adapter hands the profile object to Profile, which passes each settings object to its own
 * adapter, and the three scan adapters pass their list entries to Value, Value1 or Value2. Each
 * fromJson collects fields into local nullable variables by their index in RESPONSE_NAMES and
 * builds the result once the loop ends. Each toJson writes every field in that same fixed order.
 * No state is shared between calls.
 */
package com.JalsaNo.Main.lw.adapter

import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery
import com.JalsaNo.Main.lw.type.Fingerprint_StatusEnum
import com.JalsaNo.Main.lw.type.NFC_Status
import com.JalsaNo.Main.lw.type.QR_Status
import com.JalsaNo.Main.lw.type.QR_Type
import com.JalsaNo.Main.lw.type.adapter.Fingerprint_StatusEnum_ResponseAdapter
import com.JalsaNo.Main.lw.type.adapter.NFC_Status_ResponseAdapter
import com.JalsaNo.Main.lw.type.adapter.QR_Status_ResponseAdapter
import com.JalsaNo.Main.lw.type.adapter.QR_Type_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Groups the adapters so that each nested type can be reached as
 * GetLoneWorkerUserProfileQuery_ResponseAdapter.<Name>. No adapter opens or closes a JSON object
 * itself, so the reader or writer must already be inside the object whose fields it handles.
 * Nested objects get their braces from the obj() wrapper at the call site, and the caller of Data
 * supplies the outermost object.
 */
object GetLoneWorkerUserProfileQuery_ResponseAdapter {
  /**
   * Entry adapter for the top-level response object, which has a single field. An empty object, or
   * one that lacks profileAssignments, gives a Data whose profileAssignments is null.
   */
  object Data : Adapter<GetLoneWorkerUserProfileQuery.Data> {
    /**
     * The position of each name in this list is the number that its branch in fromJson matches, so
     * adding, removing or reordering a name means renumbering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("profileAssignments")

    /**
     * Loops over the fields of the current object and keeps the value of the one recognised field.
     * Fields may arrive in any order because dispatch goes by index, not by position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLoneWorkerUserProfileQuery.Data {
      // Stays null unless the field is actually read, so an absent key and an explicit JSON null
      // give the same result.
      var _profileAssignments: List<GetLoneWorkerUserProfileQuery.ProfileAssignment?>? = null

      // selectName reports the position in RESPONSE_NAMES of the next field. Any result without a
      // branch here, such as the -1 returned once no fields remain, ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain is built from the inside out: obj() adds the braces around each element, the
          // first nullable() allows null elements, list() reads the array, and the outer
          // nullable() allows the whole field to be null. For example, [null, {"profile_id": 5}]
          // gives a two-element list whose first entry is null, and a JSON null gives a null list.
          0 -> _profileAssignments = ProfileAssignment.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Built only after the loop has finished. If the key appears twice, the later value wins,
      // because each read overwrites the local variable.
      return GetLoneWorkerUserProfileQuery.Data(
        profileAssignments = _profileAssignments
      )
    }

    /**
     * Writes the single field even when the value is null, so the output always contains the
     * profileAssignments key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLoneWorkerUserProfileQuery.Data
    ) {
      // The name has to be written before its value, because the writer pairs each value with the
      // name that precedes it.
      writer.name("profileAssignments")
      // Uses the same adapter chain as fromJson, so null list entries are written as JSON nulls
      // and a null list as a single null.
      ProfileAssignment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.profileAssignments)
    }
  }

  /**
   * Reads one entry of profileAssignments. Two of its fields may be null, but profile_id is
   * required: the builder below throws if it is missing.
   */
  object ProfileAssignment : Adapter<GetLoneWorkerUserProfileQuery.ProfileAssignment> {
    /**
     * Indices 0, 1 and 2 map to org_id, profile_id and profile, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("org_id", "profile_id", "profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLoneWorkerUserProfileQuery.ProfileAssignment {
      var _org_id: Int? = null
      // Typed Any so that it can hold whatever JSON value arrives under profile_id, whether a
      // number, a string or something else.
      var _profile_id: Any? = null
      var _profile: GetLoneWorkerUserProfileQuery.Profile? = null

      // Fields not listed in RESPONSE_NAMES never reach a branch here. Repeated keys overwrite the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _org_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter has no nullable wrapper here, so the value is kept in whatever raw form the
          // reader produces.
          1 -> _profile_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Delegates to Profile for the nested object. A JSON null leaves _profile null without
          // calling Profile at all.
          2 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! on profile_id throws a NullPointerException if the key was absent or its value was
      // null. For example, {"org_id": 7} fails here, while {"org_id": null, "profile_id": 3}
      // succeeds with a null org_id.
      return GetLoneWorkerUserProfileQuery.ProfileAssignment(
        org_id = _org_id,
        profile_id = _profile_id!!,
        profile = _profile
      )
    }

    /**
     * Writes all three fields in the order of RESPONSE_NAMES. A null org_id or profile is written
     * as a JSON null rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLoneWorkerUserProfileQuery.ProfileAssignment
    ) {
      writer.name("org_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.org_id)

      writer.name("profile_id")
      // profile_id is written back through AnyAdapter, so the value keeps the same raw form it was
      // read in.
      AnyAdapter.toJson(writer, customScalarAdapters, value.profile_id)

      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * Reads the settings object of one assignment: four plain scalars, thirteen nested settings
   * objects, and the is_tracking flag. Every field is optional, so the result can be a Profile
   * with every property null.
   */
  object Profile : Adapter<GetLoneWorkerUserProfileQuery.Profile> {
    /**
     * The list holds 18 names with indices 0 to 17. The branch numbers in fromJson depend on this
     * exact order; for example, qr_scan is 14 and fingerprint_scan is 16, even though nfc_scan
     * comes between them.
     */
    val RESPONSE_NAMES: List<String> = listOf("on_screen_button", "emergency_button_double_press", "allow_manual_deactivation", "pre_alarm_time", "tilts_shaken_dropped", "no_movement", "high_speed", "off_line", "no_location", "low_battery", "battery_high_temperature", "no_ptt_im", "wrong_pin_code", "i_am_ok_button", "qr_scan", "nfc_scan", "fingerprint_scan", "is_tracking")

    /**
     * Collects up to 18 fields into the locals below and constructs Profile once the reader
     * reports no further known field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoneWorkerUserProfileQuery.Profile {
      // Every local starts as null, so any key missing from the JSON gives a null property rather
      // than a default.
      var _on_screen_button: Boolean? = null
      var _emergency_button_double_press: Boolean? = null
      var _allow_manual_deactivation: Boolean? = null
      var _pre_alarm_time: Int? = null
      var _tilts_shaken_dropped: GetLoneWorkerUserProfileQuery.Tilts_shaken_dropped? = null
      var _no_movement: GetLoneWorkerUserProfileQuery.No_movement? = null
      var _high_speed: GetLoneWorkerUserProfileQuery.High_speed? = null
      var _off_line: GetLoneWorkerUserProfileQuery.Off_line? = null
      var _no_location: GetLoneWorkerUserProfileQuery.No_location? = null
      var _low_battery: GetLoneWorkerUserProfileQuery.Low_battery? = null
      var _battery_high_temperature: GetLoneWorkerUserProfileQuery.Battery_high_temperature? = null
      var _no_ptt_im: GetLoneWorkerUserProfileQuery.No_ptt_im? = null
      var _wrong_pin_code: GetLoneWorkerUserProfileQuery.Wrong_pin_code? = null
      var _i_am_ok_button: GetLoneWorkerUserProfileQuery.I_am_ok_button? = null
      var _qr_scan: GetLoneWorkerUserProfileQuery.Qr_scan? = null
      var _nfc_scan: GetLoneWorkerUserProfileQuery.Nfc_scan? = null
      var _fingerprint_scan: GetLoneWorkerUserProfileQuery.Fingerprint_scan? = null
      var _is_tracking: Boolean? = null

      while (true) {
        // Trace: for {"is_tracking": true, "pre_alarm_time": 30}, selectName first yields 17 and
        // sets _is_tracking, then yields 3 and sets _pre_alarm_time to 30, and then yields no
        // branch, so the loop ends with the other sixteen locals still null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _on_screen_button = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _emergency_button_double_press = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _allow_manual_deactivation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pre_alarm_time = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Branches 4 to 16 each wrap their adapter in obj() and then nullable(), so the nested
          // adapter only ever sees the inside of a non-null object.
          4 -> _tilts_shaken_dropped = Tilts_shaken_dropped.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _no_movement = No_movement.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _high_speed = High_speed.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _off_line = Off_line.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _no_location = No_location.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _low_battery = Low_battery.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _battery_high_temperature = Battery_high_temperature.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _no_ptt_im = No_ptt_im.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _wrong_pin_code = Wrong_pin_code.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _i_am_ok_button = I_am_ok_button.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> _qr_scan = Qr_scan.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> _nfc_scan = Nfc_scan.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _fingerprint_scan = Fingerprint_scan.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> _is_tracking = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Named arguments keep each local tied to its property, whatever the order of the
      // constructor's parameters.
      return GetLoneWorkerUserProfileQuery.Profile(
        on_screen_button = _on_screen_button,
        emergency_button_double_press = _emergency_button_double_press,
        allow_manual_deactivation = _allow_manual_deactivation,
        pre_alarm_time = _pre_alarm_time,
        tilts_shaken_dropped = _tilts_shaken_dropped,
        no_movement = _no_movement,
        high_speed = _high_speed,
        off_line = _off_line,
        no_location = _no_location,
        low_battery = _low_battery,
        battery_high_temperature = _battery_high_temperature,
        no_ptt_im = _no_ptt_im,
        wrong_pin_code = _wrong_pin_code,
        i_am_ok_button = _i_am_ok_button,
        qr_scan = _qr_scan,
        nfc_scan = _nfc_scan,
        fingerprint_scan = _fingerprint_scan,
        is_tracking = _is_tracking
      )
    }

    /**
     * Writes all 18 fields in the order of RESPONSE_NAMES, including nulls, so every key is
     * present in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoneWorkerUserProfileQuery.Profile) {
      writer.name("on_screen_button")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.on_screen_button)

      writer.name("emergency_button_double_press")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.emergency_button_double_press)

      writer.name("allow_manual_deactivation")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allow_manual_deactivation)

      writer.name("pre_alarm_time")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pre_alarm_time)

      // Nested settings objects reuse the same obj().nullable() chain as fromJson, so that written
      // output reads back into an equal structure.
      writer.name("tilts_shaken_dropped")
      Tilts_shaken_dropped.obj().nullable().toJson(writer, customScalarAdapters, value.tilts_shaken_dropped)

      writer.name("no_movement")
      No_movement.obj().nullable().toJson(writer, customScalarAdapters, value.no_movement)

      writer.name("high_speed")
      High_speed.obj().nullable().toJson(writer, customScalarAdapters, value.high_speed)

      writer.name("off_line")
      Off_line.obj().nullable().toJson(writer, customScalarAdapters, value.off_line)

      writer.name("no_location")
      No_location.obj().nullable().toJson(writer, customScalarAdapters, value.no_location)

      writer.name("low_battery")
      Low_battery.obj().nullable().toJson(writer, customScalarAdapters, value.low_battery)

      writer.name("battery_high_temperature")
      Battery_high_temperature.obj().nullable().toJson(writer, customScalarAdapters, value.battery_high_temperature)

      writer.name("no_ptt_im")
      No_ptt_im.obj().nullable().toJson(writer, customScalarAdapters, value.no_ptt_im)

      writer.name("wrong_pin_code")
      Wrong_pin_code.obj().nullable().toJson(writer, customScalarAdapters, value.wrong_pin_code)

      writer.name("i_am_ok_button")
      I_am_ok_button.obj().nullable().toJson(writer, customScalarAdapters, value.i_am_ok_button)

      writer.name("qr_scan")
      Qr_scan.obj().nullable().toJson(writer, customScalarAdapters, value.qr_scan)

      writer.name("nfc_scan")
      Nfc_scan.obj().nullable().toJson(writer, customScalarAdapters, value.nfc_scan)

      writer.name("fingerprint_scan")
      Fingerprint_scan.obj().nullable().toJson(writer, customScalarAdapters, value.fingerprint_scan)

      // Last field, matching index 17 in RESPONSE_NAMES.
      writer.name("is_tracking")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_tracking)
    }
  }

  /**
   * Reads the settings object under tilts_shaken_dropped: two booleans and two integers, each
   * optional.
   */
  object Tilts_shaken_dropped : Adapter<GetLoneWorkerUserProfileQuery.Tilts_shaken_dropped> {
    /**
     * The order here differs from the order in the other settings adapters, so index 0 means
     * ignore_if_charging here but something else elsewhere; each adapter's branches follow only
     * its own list.
     */
    val RESPONSE_NAMES: List<String> = listOf("ignore_if_charging", "number_of_repetitive_alarms", "sensitivity", "isSelected")

    /**
     * Follows the same collect-then-build loop as Profile. An empty object gives an instance with
     * all four properties null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLoneWorkerUserProfileQuery.Tilts_shaken_dropped {
      var _ignore_if_charging: Boolean? = null
      var _number_of_repetitive_alarms: Int? = null
      var _sensitivity: Int? = null
      var _isSelected: Boolean? = null

      // For {"sensitivity": 2}, selectName yields 2, so only _sensitivity is set and the rest stay
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ignore_if_charging = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number_of_repetitive_alarms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sensitivity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four properties are nullable, so no input that parses can fail at this step.
      return GetLoneWorkerUserProfileQuery.Tilts_shaken_dropped(
        ignore_if_charging = _ignore_if_charging,
        number_of_repetitive_alarms = _number_of_repetitive_alarms,
        sensitivity = _sensitivity,
        isSelected = _isSelected
      )
    }

    /**
     * Writes the four fields in list order, with nulls written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLoneWorkerUserProfileQuery.Tilts_shaken_dropped
    ) {
      writer.name("ignore_if_charging")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ignore_if_charging)

      writer.name("number_of_repetitive_alarms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number_of_repetitive_alarms)

      writer.name("sensitivity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sensitivity)

      writer.name("isSelected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    }
  }

  /**
   * Reads the settings object under no_movement, which adds timer to the fields shared with the
   * other settings types.
   */
  object No_movement : Adapter<GetLoneWorkerUserProfileQuery.No_movement> {
    /**
     * Here sensitivity is index 0 and ignore_if_charging is index 2, the reverse of their
     * positions in Tilts_shaken_dropped.
     */
    val RESPONSE_NAMES: List<String> = listOf("sensitivity", "number_of_repetitive_alarms", "ignore_if_charging", "timer", "isSelected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLoneWorkerUserProfileQuery.No_movement {
      var _sensitivity: Int? = null
      var _number_of_repetitive_alarms: Int? = null
      var _ignore_if_charging: Boolean? = null
      var _timer: Int? = null
      var _isSelected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each branch uses a scalar adapter that accepts JSON null, so a null value leaves the
          // local null, the same as an absent key.
          0 -> _sensitivity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number_of_repetitive_alarms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ignore_if_charging = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _timer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLoneWorkerUserProfileQuery.No_movement(
        sensitivity = _sensitivity,
        number_of_repetitive_alarms = _number_of_repetitive_alarms,
        ignore_if_charging = _ignore_if_charging,
        timer = _timer,
        isSelected = _isSelected
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoneWorkerUserProfileQuery.No_movement) {
      writer.name("sensitivity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sensitivity)

      writer.name("number_of_repetitive_alarms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number_of_repetitive_alarms)

      writer.name("ignore_if_charging")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ignore_if_charging)

      writer.name("timer")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timer)

      writer.name("isSelected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    }
  }

  /**
   * Reads the settings object under high_speed. Inside it, a field also named high_speed is read
   * as a string rather than as a number.
   */
  object High_speed : Adapter<GetLoneWorkerUserProfileQuery.High_speed> {
    /**
     * Index 0 is the string field high_speed, and indices 1 to 5 are the fields shared with the
     * other settings adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("high_speed", "timer", "ignore_if_charging", "number_of_repetitive_alarms", "sensitivity", "isSelected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLoneWorkerUserProfileQuery.High_speed {
      var _high_speed: String? = null
      var _timer: Int? = null
      var _ignore_if_charging: Boolean? = null
      var _number_of_repetitive_alarms: Int? = null
      var _sensitivity: Int? = null
      var _isSelected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter reads this value as text, so any format within the string is
          // left for the callers of the result to interpret.
          0 -> _high_speed = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _timer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ignore_if_charging = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _number_of_repetitive_alarms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _sensitivity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLoneWorkerUserProfileQuery.High_speed(
        high_speed = _high_speed,
        timer = _timer,
        ignore_if_charging = _ignore_if_charging,
        number_of_repetitive_alarms = _number_of_repetitive_alarms,
        sensitivity = _sensitivity,
        isSelected = _isSelected
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLoneWorkerUserProfileQuery.High_speed
    ) {
      writer.name("high_speed")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.high_speed)

      writer.name("timer")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timer)

      writer.name("ignore_if_charging")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ignore_if_charging)

      writer.name("number_of_repetitive_alarms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number_of_repetitive_alarms)

      writer.name("sensitivity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sensitivity)

      writer.name("isSelected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    }
  }

  /**
   * Reads the settings object under off_line, which has only three fields: two integers and a
   * boolean.
   */
  object Off_line : Adapter<GetLoneWorkerUserProfileQuery.Off_line> {
    val RESPONSE_NAMES: List<String> = listOf("number_of_repetitive_alarms", "timer", "isSelected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoneWorkerUserProfileQuery.Off_line {
      var _number_of_repetitive_alarms: Int? = null
      var _timer: Int? = null
      var _isSelected: Boolean? = null

      // Unlisted fields never produce a branch here, so only the three known fields can be set.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _number_of_repetitive_alarms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _timer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLoneWorkerUserProfileQuery.Off_line(
        number_of_repetitive_alarms = _number_of_repetitive_alarms,
        timer = _timer,
        isSelected = _isSelected
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoneWorkerUserProfileQuery.Off_line) {
      writer.name("number_of_repetitive_alarms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number_of_repetitive_alarms)

      writer.name("timer")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timer)

      writer.name("isSelected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    }
  }

  /**
   * Reads the settings object under no_location, which adds the two booleans no_gps and
   * no_wifi_cellular_location to the shared fields.
   */
  object No_location : Adapter<GetLoneWorkerUserProfileQuery.No_location> {
    /**
     * Six names, indices 0 to 5. timer comes first here, while in No_movement it is index 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("timer", "number_of_repetitive_alarms", "ignore_if_charging", "no_gps", "no_wifi_cellular_location", "isSelected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLoneWorkerUserProfileQuery.No_location {
      var _timer: Int? = null
      var _number_of_repetitive_alarms: Int? = null
      var _ignore_if_charging: Boolean? = null
      var _no_gps: Boolean? = null
      var _no_wifi_cellular_location: Boolean? = null
      var _isSelected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number_of_repetitive_alarms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ignore_if_charging = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _no_gps = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _no_wifi_cellular_location = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLoneWorkerUserProfileQuery.No_location(
        timer = _timer,
        number_of_repetitive_alarms = _number_of_repetitive_alarms,
        ignore_if_charging = _ignore_if_charging,
        no_gps = _no_gps,
        no_wifi_cellular_location = _no_wifi_cellular_location,
        isSelected = _isSelected
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoneWorkerUserProfileQuery.No_location) {
      writer.name("timer")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timer)

      writer.name("number_of_repetitive_alarms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number_of_repetitive_alarms)

      writer.name("ignore_if_charging")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ignore_if_charging)

      writer.name("no_gps")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.no_gps)

      writer.name("no_wifi_cellular_location")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.no_wifi_cellular_location)

      writer.name("isSelected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    }
  }

  /**
   * Reads the settings object under low_battery, whose extra field low_percentage is read as an
   * integer.
   */
  object Low_battery : Adapter<GetLoneWorkerUserProfileQuery.Low_battery> {
    val RESPONSE_NAMES: List<String> = listOf("ignore_if_charging", "number_of_repetitive_alarms", "low_percentage", "isSelected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLoneWorkerUserProfileQuery.Low_battery {
      var _ignore_if_charging: Boolean? = null
      var _number_of_repetitive_alarms: Int? = null
      var _low_percentage: Int? = null
      var _isSelected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ignore_if_charging = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number_of_repetitive_alarms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _low_percentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLoneWorkerUserProfileQuery.Low_battery(
        ignore_if_charging = _ignore_if_charging,
        number_of_repetitive_alarms = _number_of_repetitive_alarms,
        low_percentage = _low_percentage,
        isSelected = _isSelected
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLoneWorkerUserProfileQuery.Low_battery
    ) {
      writer.name("ignore_if_charging")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ignore_if_charging)

      writer.name("number_of_repetitive_alarms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number_of_repetitive_alarms)

      writer.name("low_percentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.low_percentage)

      writer.name("isSelected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    }
  }

  /**
   * Reads the settings object under battery_high_temperature. Unlike the other settings, its extra
   * field celsius is read as a floating-point number.
   */
  object Battery_high_temperature : Adapter<GetLoneWorkerUserProfileQuery.Battery_high_temperature> {
    val RESPONSE_NAMES: List<String> = listOf("number_of_repetitive_alarms", "ignore_if_charging", "celsius", "isSelected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLoneWorkerUserProfileQuery.Battery_high_temperature {
      var _number_of_repetitive_alarms: Int? = null
      var _ignore_if_charging: Boolean? = null
      var _celsius: Double? = null
      var _isSelected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _number_of_repetitive_alarms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ignore_if_charging = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter is used, so a fractional value such as 45.5 is kept whole
          // instead of being cut to an integer.
          2 -> _celsius = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLoneWorkerUserProfileQuery.Battery_high_temperature(
        number_of_repetitive_alarms = _number_of_repetitive_alarms,
        ignore_if_charging = _ignore_if_charging,
        celsius = _celsius,
        isSelected = _isSelected
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLoneWorkerUserProfileQuery.Battery_high_temperature
    ) {
      writer.name("number_of_repetitive_alarms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number_of_repetitive_alarms)

      writer.name("ignore_if_charging")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ignore_if_charging)

      writer.name("celsius")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.celsius)

      writer.name("isSelected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    }
  }

  /**
   * Reads the settings object under no_ptt_im, which adds the integer min_ptt_burst_length to
   * timer and the alarm count.
   */
  object No_ptt_im : Adapter<GetLoneWorkerUserProfileQuery.No_ptt_im> {
    val RESPONSE_NAMES: List<String> = listOf("number_of_repetitive_alarms", "timer", "min_ptt_burst_length", "isSelected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoneWorkerUserProfileQuery.No_ptt_im {
      var _number_of_repetitive_alarms: Int? = null
      var _timer: Int? = null
      var _min_ptt_burst_length: Int? = null
      var _isSelected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _number_of_repetitive_alarms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _timer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _min_ptt_burst_length = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLoneWorkerUserProfileQuery.No_ptt_im(
        number_of_repetitive_alarms = _number_of_repetitive_alarms,
        timer = _timer,
        min_ptt_burst_length = _min_ptt_burst_length,
        isSelected = _isSelected
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLoneWorkerUserProfileQuery.No_ptt_im
    ) {
      writer.name("number_of_repetitive_alarms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number_of_repetitive_alarms)

      writer.name("timer")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timer)

      writer.name("min_ptt_burst_length")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min_ptt_burst_length)

      writer.name("isSelected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    }
  }

  /**
   * Reads the settings object under wrong_pin_code: timer, attempts, pin_code, the alarm count and
   * isSelected.
   */
  object Wrong_pin_code : Adapter<GetLoneWorkerUserProfileQuery.Wrong_pin_code> {
    val RESPONSE_NAMES: List<String> = listOf("timer", "attempts", "pin_code", "number_of_repetitive_alarms", "isSelected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLoneWorkerUserProfileQuery.Wrong_pin_code {
      var _timer: Int? = null
      var _attempts: Int? = null
      var _pin_code: String? = null
      var _number_of_repetitive_alarms: Int? = null
      var _isSelected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _attempts = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // pin_code is read as a string, so any leading zeros in the value are kept exactly as
          // received.
          2 -> _pin_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _number_of_repetitive_alarms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLoneWorkerUserProfileQuery.Wrong_pin_code(
        timer = _timer,
        attempts = _attempts,
        pin_code = _pin_code,
        number_of_repetitive_alarms = _number_of_repetitive_alarms,
        isSelected = _isSelected
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLoneWorkerUserProfileQuery.Wrong_pin_code
    ) {
      writer.name("timer")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timer)

      writer.name("attempts")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attempts)

      writer.name("pin_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pin_code)

      writer.name("number_of_repetitive_alarms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number_of_repetitive_alarms)

      writer.name("isSelected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    }
  }

  /**
   * Reads the settings object under i_am_ok_button, which has the same three fields as Off_line
   * but lists them in a different order.
   */
  object I_am_ok_button : Adapter<GetLoneWorkerUserProfileQuery.I_am_ok_button> {
    val RESPONSE_NAMES: List<String> = listOf("timer", "number_of_repetitive_alarms", "isSelected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLoneWorkerUserProfileQuery.I_am_ok_button {
      var _timer: Int? = null
      var _number_of_repetitive_alarms: Int? = null
      var _isSelected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number_of_repetitive_alarms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLoneWorkerUserProfileQuery.I_am_ok_button(
        timer = _timer,
        number_of_repetitive_alarms = _number_of_repetitive_alarms,
        isSelected = _isSelected
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLoneWorkerUserProfileQuery.I_am_ok_button
    ) {
      writer.name("timer")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timer)

      writer.name("number_of_repetitive_alarms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number_of_repetitive_alarms)

      writer.name("isSelected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    }
  }

  /**
   * Reads the settings object under fingerprint_scan. Its values field is a list of Value2
   * entries.
   */
  object Fingerprint_scan : Adapter<GetLoneWorkerUserProfileQuery.Fingerprint_scan> {
    val RESPONSE_NAMES: List<String> = listOf("timer", "number_of_repetitive_alarms", "attempts", "values", "isSelected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLoneWorkerUserProfileQuery.Fingerprint_scan {
      var _timer: Int? = null
      var _number_of_repetitive_alarms: Int? = null
      var _attempts: Int? = null
      var _values: List<GetLoneWorkerUserProfileQuery.Value2?>? = null
      var _isSelected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number_of_repetitive_alarms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _attempts = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The list chain matches the one for profileAssignments: a null list, null entries and
          // object entries are all accepted, with each object entry read by Value2.
          3 -> _values = Value2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _isSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLoneWorkerUserProfileQuery.Fingerprint_scan(
        timer = _timer,
        number_of_repetitive_alarms = _number_of_repetitive_alarms,
        attempts = _attempts,
        values = _values,
        isSelected = _isSelected
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLoneWorkerUserProfileQuery.Fingerprint_scan
    ) {
      writer.name("timer")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timer)

      writer.name("number_of_repetitive_alarms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number_of_repetitive_alarms)

      writer.name("attempts")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attempts)

      writer.name("values")
      // Written with the same chain that was used for reading, so null entries stay in place
      // within the array.
      Value2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.values)

      writer.name("isSelected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    }
  }

  /**
   * Reads one entry of fingerprint_scan.values: a status read through the Fingerprint_StatusEnum
   * adapter, and a string value.
   */
  object Value2 : Adapter<GetLoneWorkerUserProfileQuery.Value2> {
    /**
     * "Status" starts with a capital letter and matching is exact, so a key spelled "status" would
     * not reach the branch for index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("Status", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoneWorkerUserProfileQuery.Value2 {
      var _status: Fingerprint_StatusEnum? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper handles a JSON null itself, so the enum adapter is only called
          // for non-null values.
          0 -> _status = Fingerprint_StatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The local _status is passed to the constructor parameter Status, and this name is also the
      // one written by toJson.
      return GetLoneWorkerUserProfileQuery.Value2(
        Status = _status,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoneWorkerUserProfileQuery.Value2) {
      writer.name("Status")
      Fingerprint_StatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.Status)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads the settings object under nfc_scan. Here values comes before attempts, unlike in Qr_scan
   * and Fingerprint_scan.
   */
  object Nfc_scan : Adapter<GetLoneWorkerUserProfileQuery.Nfc_scan> {
    val RESPONSE_NAMES: List<String> = listOf("timer", "number_of_repetitive_alarms", "values", "attempts", "isSelected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoneWorkerUserProfileQuery.Nfc_scan
        {
      var _timer: Int? = null
      var _number_of_repetitive_alarms: Int? = null
      var _values: List<GetLoneWorkerUserProfileQuery.Value1?>? = null
      var _attempts: Int? = null
      var _isSelected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number_of_repetitive_alarms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Index 2 is values in this adapter, where in Qr_scan and Fingerprint_scan index 2 is
          // attempts; each entry is read by Value1.
          2 -> _values = Value1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _attempts = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLoneWorkerUserProfileQuery.Nfc_scan(
        timer = _timer,
        number_of_repetitive_alarms = _number_of_repetitive_alarms,
        values = _values,
        attempts = _attempts,
        isSelected = _isSelected
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLoneWorkerUserProfileQuery.Nfc_scan
    ) {
      writer.name("timer")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timer)

      writer.name("number_of_repetitive_alarms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number_of_repetitive_alarms)

      writer.name("values")
      Value1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.values)

      writer.name("attempts")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attempts)

      writer.name("isSelected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    }
  }

  /**
   * Reads one entry of nfc_scan.values: a string code and a status read through the NFC_Status
   * adapter.
   */
  object Value1 : Adapter<GetLoneWorkerUserProfileQuery.Value1> {
    val RESPONSE_NAMES: List<String> = listOf("NFC_Code", "NFC_Status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoneWorkerUserProfileQuery.Value1 {
      var _NFC_Code: String? = null
      var _NFC_Status: NFC_Status? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _NFC_Code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null status without calling NFC_Status_ResponseAdapter.
          1 -> _NFC_Status = NFC_Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLoneWorkerUserProfileQuery.Value1(
        NFC_Code = _NFC_Code,
        NFC_Status = _NFC_Status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoneWorkerUserProfileQuery.Value1) {
      writer.name("NFC_Code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.NFC_Code)

      writer.name("NFC_Status")
      NFC_Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.NFC_Status)
    }
  }

  /**
   * Reads the settings object under qr_scan. Its values field is a list of Value entries.
   */
  object Qr_scan : Adapter<GetLoneWorkerUserProfileQuery.Qr_scan> {
    val RESPONSE_NAMES: List<String> = listOf("timer", "number_of_repetitive_alarms", "attempts", "values", "isSelected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoneWorkerUserProfileQuery.Qr_scan {
      var _timer: Int? = null
      var _number_of_repetitive_alarms: Int? = null
      var _attempts: Int? = null
      var _values: List<GetLoneWorkerUserProfileQuery.Value?>? = null
      var _isSelected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number_of_repetitive_alarms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _attempts = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each non-null array entry is read by the Value adapter as a nested object.
          3 -> _values = Value.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _isSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLoneWorkerUserProfileQuery.Qr_scan(
        timer = _timer,
        number_of_repetitive_alarms = _number_of_repetitive_alarms,
        attempts = _attempts,
        values = _values,
        isSelected = _isSelected
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoneWorkerUserProfileQuery.Qr_scan) {
      writer.name("timer")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timer)

      writer.name("number_of_repetitive_alarms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number_of_repetitive_alarms)

      writer.name("attempts")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attempts)

      writer.name("values")
      Value.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.values)

      writer.name("isSelected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    }
  }

  /**
   * Reads one entry of qr_scan.values: a string code plus a status and a type, each read through
   * its own enum adapter.
   */
  object Value : Adapter<GetLoneWorkerUserProfileQuery.Value> {
    /**
     * "QR_type" has a lowercase "type", unlike the QR_Type class, and the key must match this
     * spelling exactly.
     */
    val RESPONSE_NAMES: List<String> = listOf("QR_Code", "QR_Status", "QR_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoneWorkerUserProfileQuery.Value {
      var _QR_Code: String? = null
      var _QR_Status: QR_Status? = null
      var _QR_type: QR_Type? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _QR_Code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _QR_Status = QR_Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Each enum field is wrapped in nullable(), so null or missing keys give null
          // properties.
          2 -> _QR_type = QR_Type_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLoneWorkerUserProfileQuery.Value(
        QR_Code = _QR_Code,
        QR_Status = _QR_Status,
        QR_type = _QR_type
      )
    }

    /**
     * Writes the three keys in list order, passing null enum values through the same nullable()
     * wrappers that were used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoneWorkerUserProfileQuery.Value) {
      writer.name("QR_Code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.QR_Code)

      writer.name("QR_Status")
      QR_Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.QR_Status)

      writer.name("QR_type")
      QR_Type_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.QR_type)
    }
  }
}
