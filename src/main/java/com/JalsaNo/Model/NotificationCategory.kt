/*
 * Names eleven notification kinds that cover tasks, shifts, leave and profile assignments.
 */
package com.JalsaNo.Model

enum class NotificationCategory {
    ADD_TASK,
    UPDATE_TASK,
    DELETE_TASK,
    UPDATE_USER_TASK_LIST,
    ADD_SHIFT,
    DELETE_SHIFT,
    UPDATE_USER_LEAVE,
    CANCEL_USER_LEAVE,
    UPDATE_PROFILE_ASSIGNMENT,
    ADD_PROFILE_ASSIGNMENT,
    DELETE_PROFILE_ASSIGNMENT
}
