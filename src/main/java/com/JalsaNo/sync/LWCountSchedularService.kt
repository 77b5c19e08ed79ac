/*
 * A WorkManager worker that, on each run, resets "lw_total_repetitive_alarm_count" to 0 and then
 * calls updateUserProfile on lwUserProfileDao, returning success unless an exception is thrown.
 */
package com.JalsaNo.sync

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.logs.Log

class LWCountSchedularService(context: Context, workerParams: WorkerParameters,private val db:PttNewDatabase, val sharedPreferences: SharedPreferences) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        Log.d("PTT","LW dowork called for LWCountSchedularService")
        // apply() writes asynchronously, and the DAO update does not wait for it.
        sharedPreferences.edit().putInt("lw_total_repetitive_alarm_count",0).apply()
        val lwUserProfile = db.lwUserProfileDao()
        lwUserProfile.updateUserProfile()
        return Result.success()
    }

}
