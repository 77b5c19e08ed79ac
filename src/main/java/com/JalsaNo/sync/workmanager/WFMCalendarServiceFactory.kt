/*
 * Lets WorkManager build WfmCalendarService workers with the constructor dependencies they need,
 * which its default construction cannot pass because it supplies only a Context and
 * WorkerParameters. The factory holds the database, GraphQL client, preferences, time client,
 * application and two repositories. It hands the same instances to each worker it creates.
 */
package com.JalsaNo.sync.workmanager

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.Repository.calendar.CalendarRepository
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.sync.WfmCalendarService
import com.JalsaNo.truetime.TimerTTClient

class WFMCalendarServiceFactory(
    private val db: PttNewDatabase,
    private val graphQLClient: GraphQLClient,
    private val sharedPreferences: SharedPreferences,
    private val timerTTClient: TimerTTClient,
    private val application : Application,
    private val calendarRepository: CalendarRepository,
    private val missionRepository: MissionRepository
): WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return when (workerClassName) {
            // The class name is matched against the runtime class name, so a worker enqueued under
            // any other name falls to the else branch. The arguments are positional and must
            // follow the order of the service constructor's parameters.
            WfmCalendarService::class.java.name ->
                WfmCalendarService(appContext, workerParameters, graphQLClient, calendarRepository, missionRepository, db, sharedPreferences, timerTTClient, application)
            else ->
                // Return null, so that the base class can delegate to the default WorkerFactory.
                null
        }
    }
}
