/*
 * Creates LWCountSchedularService with the database and shared preferences it takes. WorkManager's
 * default reflective creation can pass only the context and the worker parameters, so this factory
 * supplies the rest.
 */
package com.JalsaNo.sync.workmanager

import android.content.Context
import android.content.SharedPreferences
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.sync.LWCountSchedularService
import javax.inject.Singleton

@Singleton
class LoneWorkerCountSchedularFactory constructor(
    private val sharedPreferences: SharedPreferences,
    private val db: PttNewDatabase
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // The match is on the fully qualified class name that WorkManager stored for the request.
        if (workerClassName == LWCountSchedularService::class.java.name) {
            return LWCountSchedularService(
                appContext, workerParameters,
                db,
                sharedPreferences
            )
        }
        // Returning null for any other class tells WorkManager to try its other factories or fall
        // back to default creation.
        return null
    }
}
