/*
 * Tells whether an entry is a mission or a report.
 */
package com.JalsaNo.DB.ptt_new.entity

enum class MissionORReport{
    MISSION,
    REPORT
}
