/*
 * States a piece of work can be in: enqueued, succeeded, failed, cancelled or renewed.
 */
package com.JalsaNo.DB.ptt_new.entity

enum class WorkInfoStates {
    ENQUEUED,
    SUCCEEDED,
    FAILED,
    CANCELLED,
    RENEWED
}
