package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.Optional

/**
 * Pair value for NFC input
 */
data class NFCDetailInputPair(
  val NFC_Status: Optional<NFC_Status?> = Optional.Absent,
  /**
   * The code in the nfc
   */
  val NFC_Code: Optional<String?> = Optional.Absent
)
