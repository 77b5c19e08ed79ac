/*
 * Provides WfmRequestService workers to WorkManager, together with the request repository,
 * database, GraphQL client, preferences, time client and application they depend on. Work whose
 * class name does not match gets null here and is left to other construction.
 */
package com.JalsaNo.sync.workmanager

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.Repository.request.RequestRepository
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.sync.WfmRequestService
import com.JalsaNo.truetime.TimerTTClient

import javax.inject.Singleton

@Singleton
class WfmRequestServiceFactory (
    private val db: PttNewDatabase,
    private val graphQLClient: GraphQLClient,
    private val requestRepository: RequestRepository,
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
            WfmRequestService::class.java.name ->
                WfmRequestService(appContext, workerParameters,graphQLClient, requestRepository, db, sharedPreferences, timerTTClient, application)
            else ->
                // Return null, so that the base class can delegate to the default WorkerFactory.
                null
        }
    }
}
