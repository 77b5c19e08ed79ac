/*
 * Lists the compression states of a report data row's file.
 */
package com.JalsaNo.DB.ptt_new.entity

enum class FileCompressionState {
    SUCCESS, FAILURE, NOT_COMPRESSED, IN_PROGRESS
}
