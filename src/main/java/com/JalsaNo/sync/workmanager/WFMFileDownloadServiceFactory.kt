/*
 * Supplies WorkManager with WFMFileDownloadService workers that need the database and the GraphQL
 * client, which the default construction cannot pass.
 */
package com.JalsaNo.sync.workmanager

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.sync.WFMFileDownloadService

class WFMFileDownloadServiceFactory (
    private val db: PttNewDatabase,
    private val graphQLClient: GraphQLClient
) : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters
        ): ListenableWorker? {
            return when (workerClassName) {
                // Each call builds a new worker, but db and graphQLClient are the same instances
                // held here for every worker. The service takes graphQLClient before db.
                WFMFileDownloadService::class.java.name ->
                    WFMFileDownloadService(appContext, workerParameters,graphQLClient, db )
                else ->
                    // Return null, so that the base class can delegate to the default WorkerFactory.
                    null
            }
        }
    }
