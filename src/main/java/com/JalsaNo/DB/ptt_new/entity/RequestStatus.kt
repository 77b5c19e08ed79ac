/*
 * Lifecycle states of a request; RequestEntity defaults to PENDING.
 */
package com.JalsaNo.DB.ptt_new.entity

enum class RequestStatus {
    PENDING, REJECTED, APPROVED, RESCHEDULED, CANCELLED
}
