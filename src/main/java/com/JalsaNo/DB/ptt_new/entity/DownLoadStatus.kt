/*
 * Four download states: succeeded, failed, in progress, pending.
 */
package com.JalsaNo.DB.ptt_new.entity

enum class DownLoadStatus {
    DOWNLOAD_SUCCESS,
    DOWNLOAD_FAILED,
    DOWNLOAD_IN_PROGRESS,
    DOWNLOAD_PENDING
}
