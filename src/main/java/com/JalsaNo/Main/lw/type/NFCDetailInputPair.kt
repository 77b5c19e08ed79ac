/*
 * Input for NFC details; each field defaults to Absent, so it is omitted unless set.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.Optional

data class NFCDetailInputPair(
  val NFC_Status: Optional<NFC_Status> = Optional.Absent,
  val NFC_Code: Optional<String?> = Optional.Absent
)
