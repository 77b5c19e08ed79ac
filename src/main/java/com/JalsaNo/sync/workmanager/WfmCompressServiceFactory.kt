package com.JalsaNo.sync.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.sync.WfmCompressListenableWorker

/**
 * Builds WfmCompressListenableWorker, which needs the database besides the usual arguments.
 */
class WfmCompressServiceFactory(
    private val db: PttNewDatabase,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        return when (workerClassName) {
            // The key is the fully qualified class name, so moving or renaming
            // WfmCompressListenableWorker changes which name builds it here. The same db instance
            // goes into every worker built.
            WfmCompressListenableWorker::class.java.name ->
                WfmCompressListenableWorker(appContext, workerParameters, db)
            else ->
                // Return null, so that the base class can delegate to the default WorkerFactory.
                null
        }
    }
}
