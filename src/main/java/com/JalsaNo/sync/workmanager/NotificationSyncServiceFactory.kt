/*
 * Creates NotificationSyncService for WorkManager with six injected dependencies that default
 * reflective creation cannot provide. Every worker built through one factory instance shares that
 * instance's database, GraphQL client, preferences, time client and mission and shift
 * repositories.
 */
package com.JalsaNo.sync.workmanager

import android.content.Context
import android.content.SharedPreferences
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.sync.NotificationSyncService
import com.JalsaNo.truetime.TimerTTClient

class NotificationSyncServiceFactory constructor(
    private val db: PttNewDatabase,
    private val graphQLClient: GraphQLClient,
    private val sharedPreferences: SharedPreferences,
    private val timerTTClient: TimerTTClient,
    private val missionRepository: MissionRepository,
    private val shiftRepository: ShiftRepository

) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // The check compares against the fully qualified name under which WorkManager recorded the
        // worker class.
        if (workerClassName == NotificationSyncService::class.java.name) {
            // The dependencies are passed in a different order than this constructor declares
            // them, because they must match NotificationSyncService's own parameter order.
            return NotificationSyncService(
                appContext, workerParameters,
                graphQLClient,
                db,
                sharedPreferences,
                timerTTClient,
                missionRepository,
                shiftRepository
            )
        }
        // Null hands every other class name back to WorkManager's other factories or its default
        // creation.
        return null
    }
}
