/*
 * Creates LWUserProfileSyncService for WorkManager and hands it the GraphQL client, database,
 * shared preferences, time client and lone-worker repository, which the default reflective
 * creation cannot supply. Every worker it creates shares these same injected instances.
 */
package com.JalsaNo.sync.workmanager

import android.content.Context
import android.content.SharedPreferences
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.Repository.lw.LoneWorkerRepository
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.sync.LWUserProfileSyncService
import com.JalsaNo.truetime.TimerTTClient
import javax.inject.Singleton

@Singleton
class LoneWorkerServiceFactory constructor(
    private val graphQLClient: GraphQLClient,
    private val db: PttNewDatabase,
    private val sharedPreferences: SharedPreferences,
    private val loneWorkerRepository: LoneWorkerRepository,
    val timerTTClient: TimerTTClient
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Only this exact class name is handled. A subclass or renamed worker would not match.
        if (workerClassName == LWUserProfileSyncService::class.java.name) {
            // The arguments follow LWUserProfileSyncService's constructor order, so timerTTClient
            // comes before loneWorkerRepository.
            return LWUserProfileSyncService(
                appContext, workerParameters,
                graphQLClient,
                db,
                sharedPreferences,
                timerTTClient,
                loneWorkerRepository
            )
        }
        // Null leaves every other worker class to WorkManager's other factories or its default
        // creation.
        return null
    }
}
