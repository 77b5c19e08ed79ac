/*
 * Turns a notification into background sync work: its category string selects one
 * NotificationSyncService.Action, generateRequest builds a work request from that action and the
 * whole notification, and WorkManager enqueues it through the given context. The class keeps no
 * state, so each call stands alone and every matching call enqueues a new request; nothing is
 * returned and no result is awaited.
 */
package com.JalsaNo.Manager

import android.content.Context
import androidx.work.WorkManager
import com.JalsaNo.Model.Notification
import com.JalsaNo.sync.NotificationSyncService

class HandleFirebaseSyncData {

    /**
     * Categories are compared exactly and case-sensitively; a category matching no branch falls
     * through the when, which has no else, and nothing is enqueued. Supporting a new category
     * means adding a branch with its own Action.
     */
    fun handleSyncData(notification: Notification, applicationContext: Context) {
        when (notification.notificationCategory) {
            "UPDATE_USER_TASK_LIST" -> {
                // Category and Action names differ here: a task-list update is sent as
                // UPDATE_USER_SHIFT.
                val request = NotificationSyncService.generateRequest(
                    NotificationSyncService.Action.UPDATE_USER_SHIFT,
                    notification
                )
                // enqueue returns without waiting for the work, and the same notification handled
                // twice yields two separate requests.
                WorkManager.getInstance(applicationContext).enqueue(request)
            }
            "UPDATE_TASK" -> {
                // Task categories map to ad hoc mission actions, e.g. "UPDATE_TASK" becomes
                // UPDATE_USER_ADHOC_MISSION.
                val request = NotificationSyncService.generateRequest(
                    NotificationSyncService.Action.UPDATE_USER_ADHOC_MISSION,
                    notification
                )
                WorkManager.getInstance(applicationContext).enqueue(request)
            }
            "DELETE_TASK" -> {
                val request = NotificationSyncService.generateRequest(
                    NotificationSyncService.Action.DELETE_USER_ADHOC_MISSION,
                    notification
                )
                WorkManager.getInstance(applicationContext).enqueue(request)
            }
            "ADD_TASK" -> {
                val request = NotificationSyncService.generateRequest(
                    NotificationSyncService.Action.ADD_USER_ADHOC_MISSION,
                    notification
                )
                WorkManager.getInstance(applicationContext).enqueue(request)
            }
            "UPDATE_USER_LEAVE" -> {
                val request = NotificationSyncService.generateRequest(
                    NotificationSyncService.Action.UPDATE_USER_LEAVE,
                    notification
                )
                WorkManager.getInstance(applicationContext).enqueue(request)
            }

            "CANCEL_USER_LEAVE" -> {
                val request = NotificationSyncService.generateRequest(
                    NotificationSyncService.Action.CANCEL_USER_LEAVE,
                    notification
                )
                WorkManager.getInstance(applicationContext).enqueue(request)
            }

            "UPDATE_PROFILE_ASSIGNMENT" -> {
                val request = NotificationSyncService.generateRequest(
                    NotificationSyncService.Action.UPDATE_PROFILE_ASSIGNMENT,
                    notification
                )
                WorkManager.getInstance(applicationContext).enqueue(request)
            }

            "ADD_PROFILE_ASSIGNMENT" -> {
                val request = NotificationSyncService.generateRequest(
                    NotificationSyncService.Action.ADD_PROFILE_ASSIGNMENT,
                    notification
                )
                WorkManager.getInstance(applicationContext).enqueue(request)
            }

            "DELETE_PROFILE_ASSIGNMENT" -> {
                val request = NotificationSyncService.generateRequest(
                    NotificationSyncService.Action.DELETE_PROFILE_ASSIGNMENT,
                    notification
                )
                WorkManager.getInstance(applicationContext).enqueue(request)
            }
            "ADD_SHIFT" -> {
                // Shift add and delete categories map to the actions ending in
                // SHIFT_ASSIGNMENT_TO_USER.
                val request = NotificationSyncService.generateRequest(
                    NotificationSyncService.Action.ADD_SHIFT_ASSIGNMENT_TO_USER,
                    notification
                )
                WorkManager.getInstance(applicationContext).enqueue(request)
            }
            "DELETE_SHIFT" -> {
                val request = NotificationSyncService.generateRequest(
                    NotificationSyncService.Action.DELETE_SHIFT_ASSIGNMENT_TO_USER,
                    notification
                )
                WorkManager.getInstance(applicationContext).enqueue(request)
            }

        }

    }

}
