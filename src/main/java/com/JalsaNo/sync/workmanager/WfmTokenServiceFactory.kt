/*
 * Creates the two token workers, WfmGenerateTokenService and WFMRenewTokenService, with the
 * GraphQL client, database and preferences.
 */
package com.JalsaNo.sync.workmanager

import android.content.Context
import android.content.SharedPreferences

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.sync.WFMRenewTokenService
import com.JalsaNo.sync.WfmGenerateTokenService

class WfmTokenServiceFactory (
    private val  graphQLClient: GraphQLClient,
    private var sharedPreferences: SharedPreferences,
    private val db: PttNewDatabase,
    ) :
    WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return when (workerClassName) {
            WfmGenerateTokenService::class.java.name ->
                WfmGenerateTokenService(appContext, workerParameters,  graphQLClient,db, sharedPreferences)
            // Both token workers take the same arguments in the same order after the context and
            // parameters: graphQLClient, then db, then sharedPreferences.
            WFMRenewTokenService::class.java.name ->
                WFMRenewTokenService(appContext, workerParameters,  graphQLClient,db, sharedPreferences)
            else -> null
        }
    }
}
