/*
 * Tracks a mission's progress: pending, in progress or completed.
 */
package com.JalsaNo.DB.ptt_new.entity

enum class MissionEntityStatus {
    PENDING,
    IN_PROGRESS,
    COMPLETED
}
