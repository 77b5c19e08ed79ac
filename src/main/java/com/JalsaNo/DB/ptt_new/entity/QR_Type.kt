/*
 * Barcode formats (QR, Data Matrix, Aztec, PDF417), plus NONE.
 */
package com.JalsaNo.DB.ptt_new.entity

enum class QR_Type {
    NONE,
    QR_CODE,
    DATA_MATRIX,
    AZTEC,
    PDF_417,
}
