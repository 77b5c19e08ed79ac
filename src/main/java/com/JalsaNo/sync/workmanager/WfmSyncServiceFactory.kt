/*
 * Builds the two sync workers, WfmSyncService and WFMRenewRequestsService, for WorkManager from
 * one set of held dependencies: the database, GraphQL client, Gson, preferences, time client,
 * application and two repositories. Each worker takes a different subset of these. A dependency
 * added here must also be threaded into the matching constructor call.
 */
package com.JalsaNo.sync.workmanager

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.sync.WFMRenewRequestsService
import com.JalsaNo.sync.WfmSyncService
import com.JalsaNo.truetime.TimerTTClient
import com.google.gson.Gson

import javax.inject.Singleton

@Singleton
class WfmSyncServiceFactory(
    private val db: PttNewDatabase,
    private val graphQLClient: GraphQLClient,
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences,
    private val timerTTClient: TimerTTClient,
    private val application: Application,
    private val shiftRepository: ShiftRepository,
    private val missionRepository: MissionRepository
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return when (workerClassName) {
            // The sync worker gets the GraphQL client, Gson and both repositories, but not the
            // application.
            WfmSyncService::class.java.name ->
                WfmSyncService(appContext, workerParameters, graphQLClient, db, gson, sharedPreferences, timerTTClient, shiftRepository, missionRepository )
            // The renew-requests worker takes the application, database, preferences and time
            // client, and none of the GraphQL client, Gson or repositories.
            WFMRenewRequestsService::class.java.name ->
                WFMRenewRequestsService(appContext, workerParameters, application,db,sharedPreferences, timerTTClient )
            else ->
                // Return null, so that the base class can delegate to the default WorkerFactory.
                null
        }
    }


}
