package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.Optional

/**
 * QR code details used as input
 *
 * @param QR_type the type of the QR code: QR_CODE, DATA_MATRIX, AZTEC or PDF_417
 * @param QR_Status whether the scanned QR code matched
 * @param QR_Code the QR code data
 */
data class QRDetailInputPair(
  val QR_type: Optional<QR_Type?> = Optional.Absent,
  val QR_Status: Optional<QR_Status?> = Optional.Absent,
  val QR_Code: Optional<String?> = Optional.Absent
)
