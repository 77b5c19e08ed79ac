/*
 * Holds a completed count next to a total count, both mutable.
 */
package com.JalsaNo.DB.ptt_new.dao

data class MissionCounts (
    var completed: Int,
    var total: Int
)
