/*
 * Kinds of user events, covering shift, mission, break and clock transitions, report and checklist
 * submissions, incident fetches and media opening.
 */
package com.JalsaNo.DB.ptt_new.entity

enum class UserEventsType {
    SHIFT_START,
    SHIFT_END,
    MISSION_START,
    MISSION_END,
    SEND_MISSION_REPORT,
    SEND_INCIDENT_REPORT,
    UPDATE_INCIDENT_REPORT,
    SEND_MISSION_CHECKLIST,
    BREAK_START,
    BREAK_END,
    CLOCK_OUT,
    GET_INCIDENTS,
    CLOCK_IN,
    MEDIA_OPEN,
    SEND_REPORT_CHECKLIST,
}
