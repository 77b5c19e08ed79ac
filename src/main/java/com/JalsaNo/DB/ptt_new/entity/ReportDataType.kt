/*
 * Enumerates six kinds of report data, from images and audio to files.
 */
package com.JalsaNo.DB.ptt_new.entity

enum class ReportDataType {
    IMAGE,
    AUDIO,
    QR_CODE,
    TEXT,
    NFC,
    FILE
}
