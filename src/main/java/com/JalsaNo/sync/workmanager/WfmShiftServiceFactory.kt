/*
 * Supplies WfmShiftService workers with the shift repository, database, GraphQL client,
 * preferences, time client and application. WorkManager's default construction passes only a
 * Context and WorkerParameters, so it cannot supply these.
 */
package com.JalsaNo.sync.workmanager

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.sync.WfmShiftService
import com.JalsaNo.truetime.TimerTTClient

import javax.inject.Singleton

@Singleton
class WfmShiftServiceFactory (
    private val db: PttNewDatabase,
    private val graphQLClient: GraphQLClient,
    private val shiftRepository: ShiftRepository,
    private val sharedPreferences: SharedPreferences,
    private val timerTTClient: TimerTTClient,
    private val application : Application,
    ) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return when (workerClassName) {
            // The branch keys on the Java binary name from class.java.name, which is the name
            // WorkManager records when a request for this worker class is enqueued. The arguments
            // must stay in the service constructor's positional order.
            WfmShiftService::class.java.name ->
                WfmShiftService(appContext, workerParameters, graphQLClient, shiftRepository, db, sharedPreferences, timerTTClient, application)
            else ->
                // Return null, so that the base class can delegate to the default WorkerFactory.
                null
        }
    }
}
