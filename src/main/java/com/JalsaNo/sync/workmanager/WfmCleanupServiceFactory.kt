/*
 * Creates WfmCleanupService workers with the application, database, mission repository and time
 * client. This lets WorkManager run cleanup work whose constructor needs more than a Context and
 * WorkerParameters.
 */
package com.JalsaNo.sync.workmanager

import android.app.Application
import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.sync.WfmCleanupService
import com.JalsaNo.truetime.TimerTTClient

class WfmCleanupServiceFactory(
    private val application: Application,
    private val db: PttNewDatabase,
    private val missionRepository: MissionRepository,
    private val timerTTClient: TimerTTClient,
): WorkerFactory()  {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        return when (workerClassName) {
            WfmCleanupService::class.java.name ->
                WfmCleanupService(application, workerParameters, db,missionRepository, timerTTClient)
            else ->
                // Return null, so that the base class can delegate to the default WorkerFactory.
                null
        }
    }
}
