/*
 * Builds WfmTimeSheetService workers for WorkManager and injects the database, GraphQL client,
 * preferences, time client, application and timesheet repository, which a default-constructed
 * worker could not receive. WorkManager calls createWorker with the class name stored for the work
 * request, and only that one name yields a worker here.
 */
package com.JalsaNo.sync.workmanager

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.Repository.timesheet.TimeSheetRepository
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.sync.WfmTimeSheetService
import com.JalsaNo.truetime.TimerTTClient

class WFMTimesheetServiceFactory (
    private val db: PttNewDatabase,
    private val graphQLClient: GraphQLClient,
    private val sharedPreferences: SharedPreferences,
    private val timerTTClient: TimerTTClient,
    private val application : Application,
    private val timeSheetRepository: TimeSheetRepository,
    ) : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters
        ): ListenableWorker? {
            return when (workerClassName) {
                // The service receives the repository before db, which is not the order this
                // factory's constructor uses. When either parameter list changes, keep these
                // arguments aligned with the service's parameter list.
                WfmTimeSheetService::class.java.name ->
                    WfmTimeSheetService(appContext, workerParameters, graphQLClient, timeSheetRepository, db, sharedPreferences, timerTTClient, application)
                else ->
                    // Return null, so that the base class can delegate to the default WorkerFactory.
                    null
            }
        }
    }
