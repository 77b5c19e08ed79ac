/*
 * Save states a report moves through, kept in ReportEntity's SaveStatus column.
 */
package com.JalsaNo.DB.ptt_new.entity

enum class ReportSaveStatus {
    NOT_SAVED,
    SAVED,
    SUBMITTED
}
