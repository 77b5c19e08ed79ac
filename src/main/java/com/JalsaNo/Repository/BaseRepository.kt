/*
 * Queues one-time WorkManager requests so that a new request runs after an earlier tracked one
 * while that one is still waiting or running, and enqueues it on its own otherwise. The earlier
 * request comes from the application object, which must be a JalsaNoApplication for the casts to
 * succeed.
 */
package com.JalsaNo.Repository

import android.app.Application
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.await
import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.Main.Application.JalsaNoApplication

abstract class BaseRepository(private val missionDao: MissionDao,
                              private val reportDao: ReportDao,
                              private val application: Application)
{


    suspend fun addWorkRequestToQueue(workRequest: OneTimeWorkRequest)
    {
        val existingWorkRequest = (application as JalsaNoApplication).addIntoWorkManagerList(workRequest)
        // A null result means no earlier request to wait for, so the new one is enqueued alone and
        // the method returns.
        if(existingWorkRequest == null)
        {
            WorkManager.getInstance((application as JalsaNoApplication).applicationContext)
                .enqueue(workRequest)
            return
        }

        val operation: Operation? = try
        {
            // await suspends until WorkManager reports the earlier request's current state.
            val workInfo = WorkManager.getInstance((application as JalsaNoApplication).applicationContext)
                .getWorkInfoById(existingWorkRequest.id).await()

            // For BLOCKED, CANCELLED, FAILED or SUCCEEDED the new request is enqueued
            // independently; in any other state, such as ENQUEUED or RUNNING, it is chained with
            // beginWith and then so it starts only after the earlier request completes.
            when(workInfo.state)
            {
                WorkInfo.State.BLOCKED,
                WorkInfo.State.CANCELLED,
                WorkInfo.State.FAILED,
                WorkInfo.State.SUCCEEDED ->
                    WorkManager.getInstance((application as JalsaNoApplication).applicationContext)
                        .enqueue(workRequest)

                else ->
                    WorkManager.getInstance((application as JalsaNoApplication).applicationContext)
                        .beginWith(existingWorkRequest)
                        .then(workRequest)
                        .enqueue()
            }


        }
        catch (e: Exception)
        {
            // Any exception during the lookup or chaining falls back to enqueueing the new request
            // alone, so the request is still scheduled.
            WorkManager.getInstance((application as JalsaNoApplication).applicationContext)
                .enqueue(workRequest)
        }

        if(operation == null)
            WorkManager.getInstance((application as JalsaNoApplication).applicationContext)
                .enqueue(workRequest)
    }
}
