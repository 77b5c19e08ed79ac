/*
 * Declares the compiled selection for the profileAssignments query, which fetches a user's profile
 * assignments and the full alarm configuration of each assigned profile. Leaf lists are declared
 * first and composed upward: each alarm block feeds __profile, which feeds __profileAssignments,
 * which __root attaches to the list-typed root field. Unlike the mutation files, __root is built
 * directly with CompiledField.Builder and arguments(), without DetailsClickListener. Declaration
 * order matters because object properties initialise top to bottom. A parent moved above a child
 * it references would read that child while it is still null.
 */
package com.JalsaNo.Main.lw.selections

import com.JalsaNo.Main.lw.type.BatteryHighTemperatureType
import com.JalsaNo.Main.lw.type.FingerPrintDetailOutputPair
import com.JalsaNo.Main.lw.type.FingerPrintScanType
import com.JalsaNo.Main.lw.type.Fingerprint_StatusEnum
import com.JalsaNo.Main.lw.type.GraphQLBoolean
import com.JalsaNo.Main.lw.type.GraphQLFloat
import com.JalsaNo.Main.lw.type.GraphQLInt
import com.JalsaNo.Main.lw.type.GraphQLString
import com.JalsaNo.Main.lw.type.HighSpeedType
import com.JalsaNo.Main.lw.type.LowBatteryType
import com.JalsaNo.Main.lw.type.MovementType
import com.JalsaNo.Main.lw.type.NFCDetailOutputPair
import com.JalsaNo.Main.lw.type.NFCScanType
import com.JalsaNo.Main.lw.type.NFC_Status
import com.JalsaNo.Main.lw.type.NoLocationType
import com.JalsaNo.Main.lw.type.NoMovementType
import com.JalsaNo.Main.lw.type.NoPTT_IMType
import com.JalsaNo.Main.lw.type.OffLineType
import com.JalsaNo.Main.lw.type.OkButtonType
import com.JalsaNo.Main.lw.type.ProfileAssignmentType
import com.JalsaNo.Main.lw.type.ProfileType
import com.JalsaNo.Main.lw.type.QRDetailOutPair
import com.JalsaNo.Main.lw.type.QRScanType
import com.JalsaNo.Main.lw.type.QR_Status
import com.JalsaNo.Main.lw.type.QR_Type
import com.JalsaNo.Main.lw.type.UUID
import com.JalsaNo.Main.lw.type.WrongPinType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetLoneWorkerUserProfileQuerySelections {
  /**
   * Settings for tilts, shakes and drops (MovementType). Like every alarm block in this query, it
   * carries number_of_repetitive_alarms and isSelected, and all its fields are nullable scalars.
   */
  private val __tilts_shaken_dropped: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ignore_if_charging", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "number_of_repetitive_alarms", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "sensitivity", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "isSelected", 
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * The same four fields as the tilts block, plus a timer.
   */
  private val __no_movement: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "sensitivity", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "number_of_repetitive_alarms", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "ignore_if_charging", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "timer", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "isSelected", 
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * This block contains a child field also named high_speed, typed as a string. So
   * profile.high_speed is the settings object, while profile.high_speed.high_speed is the string
   * value inside it.
   */
  private val __high_speed: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "high_speed", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "timer", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "ignore_if_charging", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "number_of_repetitive_alarms", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "sensitivity", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "isSelected", 
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * The off-line block has no sensitivity or ignore_if_charging field, only timer and the two
   * common fields.
   */
  private val __off_line: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "number_of_repetitive_alarms", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "timer", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "isSelected", 
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * The location block adds two booleans, no_gps and no_wifi_cellular_location, alongside timer
   * and ignore_if_charging.
   */
  private val __no_location: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "timer", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "number_of_repetitive_alarms", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "ignore_if_charging", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "no_gps", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "no_wifi_cellular_location", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "isSelected", 
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * The battery block carries low_percentage as an Int and has no timer.
   */
  private val __low_battery: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ignore_if_charging", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "number_of_repetitive_alarms", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "low_percentage", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "isSelected", 
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * celsius is the only Float field in the whole query; every other numeric field here is an Int.
   */
  private val __battery_high_temperature: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "number_of_repetitive_alarms", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "ignore_if_charging", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "celsius", 
        type = GraphQLFloat.type
      ).build(), 
      CompiledField.Builder(
        name = "isSelected", 
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * The PTT/IM block adds min_ptt_burst_length next to its timer.
   */
  private val __no_ptt_im: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "number_of_repetitive_alarms", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "timer", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "min_ptt_burst_length", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "isSelected", 
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * pin_code is selected as a string, so the configured PIN comes back in the profile response
   * together with attempts and timer.
   */
  private val __wrong_pin_code: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "timer", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "attempts", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "pin_code", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "number_of_repetitive_alarms", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "isSelected", 
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * The same three fields as the off-line block: timer, number_of_repetitive_alarms and
   * isSelected.
   */
  private val __i_am_ok_button: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "timer", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "number_of_repetitive_alarms", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "isSelected", 
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * One QR entry is a code string plus two enums. The response key is QR_type with a lowercase t,
   * while the enum class is QR_Type.
   */
  private val __values: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "QR_Code", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "QR_Status", 
        type = QR_Status.type
      ).build(), 
      CompiledField.Builder(
        name = "QR_type", 
        type = QR_Type.type
      ).build()
  )

  /**
   * values is a nullable list of QRDetailOutPair, each element read with __values. For example,
   * profileAssignments[0].profile.qr_scan.values[2].QR_Code reaches a single code five levels
   * below the root.
   */
  private val __qr_scan: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "timer", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "number_of_repetitive_alarms", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "attempts", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "values", 
        type = QRDetailOutPair.type.list()
      ).selections(__values).build(), 
      CompiledField.Builder(
        name = "isSelected", 
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * The numeric suffix keeps this list apart from __values and __values2. All three back a field
   * named values, but under different parents with different element types.
   */
  private val __values1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "NFC_Code", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "NFC_Status", 
        type = NFC_Status.type
      ).build()
  )

  /**
   * The NFC block mirrors the QR block, with values typed as NFCDetailOutputPair. Its entries have
   * no type field, unlike QR entries.
   */
  private val __nfc_scan: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "timer", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "number_of_repetitive_alarms", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "values", 
        type = NFCDetailOutputPair.type.list()
      ).selections(__values1).build(), 
      CompiledField.Builder(
        name = "attempts", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "isSelected", 
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * Fingerprint entries use a capitalised Status key and a lowercase value key; GraphQL names are
   * case-sensitive, so these strings must match the schema exactly.
   */
  private val __values2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "Status", 
        type = Fingerprint_StatusEnum.type
      ).build(), 
      CompiledField.Builder(
        name = "value", 
        type = GraphQLString.type
      ).build()
  )

  /**
   * The fingerprint block has the same five-field layout as the QR and NFC blocks, with values
   * read through __values2.
   */
  private val __fingerprint_scan: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "timer", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "number_of_repetitive_alarms", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "attempts", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "values", 
        type = FingerPrintDetailOutputPair.type.list()
      ).selections(__values2).build(), 
      CompiledField.Builder(
        name = "isSelected", 
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * The profile body has four top-level settings, thirteen alarm objects each using its own block
   * above, and is_tracking. The top-level settings are on_screen_button,
   * emergency_button_double_press, allow_manual_deactivation and pre_alarm_time. All of these
   * fields are nullable, so any block may be absent from a response.
   */
  private val __profile: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "on_screen_button", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "emergency_button_double_press", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "allow_manual_deactivation", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "pre_alarm_time", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "tilts_shaken_dropped", 
        type = MovementType.type
      ).selections(__tilts_shaken_dropped).build(), 
      CompiledField.Builder(
        name = "no_movement", 
        type = NoMovementType.type
      ).selections(__no_movement).build(), 
      CompiledField.Builder(
        name = "high_speed", 
        type = HighSpeedType.type
      ).selections(__high_speed).build(), 
      CompiledField.Builder(
        name = "off_line", 
        type = OffLineType.type
      ).selections(__off_line).build(), 
      CompiledField.Builder(
        name = "no_location", 
        type = NoLocationType.type
      ).selections(__no_location).build(), 
      CompiledField.Builder(
        name = "low_battery", 
        type = LowBatteryType.type
      ).selections(__low_battery).build(), 
      CompiledField.Builder(
        name = "battery_high_temperature", 
        type = BatteryHighTemperatureType.type
      ).selections(__battery_high_temperature).build(), 
      CompiledField.Builder(
        name = "no_ptt_im", 
        type = NoPTT_IMType.type
      ).selections(__no_ptt_im).build(), 
      CompiledField.Builder(
        name = "wrong_pin_code", 
        type = WrongPinType.type
      ).selections(__wrong_pin_code).build(), 
      CompiledField.Builder(
        name = "i_am_ok_button", 
        type = OkButtonType.type
      ).selections(__i_am_ok_button).build(), 
      CompiledField.Builder(
        name = "qr_scan", 
        type = QRScanType.type
      ).selections(__qr_scan).build(), 
      CompiledField.Builder(
        name = "nfc_scan", 
        type = NFCScanType.type
      ).selections(__nfc_scan).build(), 
      CompiledField.Builder(
        name = "fingerprint_scan", 
        type = FingerPrintScanType.type
      ).selections(__fingerprint_scan).build(), 
      CompiledField.Builder(
        name = "is_tracking", 
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * profile_id is the only non-null field per assignment. org_id is selected as an Int here,
   * although the login mutation selects org_id as a String.
   */
  private val __profileAssignments: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "org_id", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "profile_id", 
        type = UUID.type.notNull()
      ).build(), 
      CompiledField.Builder(
        name = "profile", 
        type = ProfileType.type
      ).selections(__profile).build()
  )

  /**
   * The user_id argument is bound to the userId variable. The root result is a nullable list, so
   * each returned assignment, whether zero, one or many, is read with the full
   * __profileAssignments shape.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("profileAssignments", ProfileAssignmentType.type.list())
      .arguments(listOf(
        CompiledArgument.Builder("user_id", CompiledVariable("userId")).build())
      )
      .selections(__profileAssignments)
      .build()
  )
}
