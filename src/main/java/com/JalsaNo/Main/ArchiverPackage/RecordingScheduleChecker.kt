/*
 * Polls the clock once a second on the main looper to act when a recording schedule opens and
 * again when it closes. openAtStartTime reposts a runnable until the start time is reached, then
 * resets the classify dialog or enqueues attendance work and hands off to closeAtEndTime on a new
 * instance. That closing runnable polls the same way until the end time. Both loops share one
 * static Handler, so stopHandlerWork cancels every pending poll.
 */
package com.JalsaNo.Main.ArchiverPackage

import android.os.Handler
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.branding.BrandingManager
import com.JalsaNo.branding.Partner
import com.JalsaNo.logs.Log
import com.JalsaNo.sync.WorkManagerUtils
import com.JalsaNo.sync.workmanager.EndAttendanceWorker
import com.JalsaNo.sync.workmanager.StartAttendanceWorker
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class RecordingScheduleChecker {

    /**
     * Poll period in milliseconds; a start time 30 seconds away takes about 30 reposts to reach.
     */
    private val CHECK_INTERVAL = 1000L
    /**
     * Per-instance latches so each transition fires at most once; the close step runs on a fresh
     * instance, so its latch starts false.
     */
    private var isScheduleOpened = false
    private var isScheduleClosed = false
    companion object {
        const val TAG_START_ATTENDANCE = "TAG_START_ATTENDANCE"
        const val TAG_END_ATTENDANCE = "TAG_END_ATTENDANCE"
        /**
         * Shared by all instances; while it is null, post calls are skipped and no polling
         * happens.
         */
        private var handler: Handler? = null
        @JvmStatic
        fun stopHandlerWork() {
            // Removes every pending runnable, opening and closing polls alike, before dropping the
            // handler.
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
        @JvmStatic
        fun initializeHandler() {
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
        }
    }

      /**
       * Kept so the opening runnable can pass the end time on to closeAtEndTime once the start
       * fires.
       */
      var endTime: String = ""
    fun openAtStartTime(scheduleStartTime: String, scheduleEndTime: String)
    {
        initializeHandler()
        endTime = scheduleEndTime
        val runnable = object : Runnable {
            override fun run() {
                val currentTime = DateUtil.getFormattedDateString(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    System.currentTimeMillis(),
                    TimeZone.getTimeZone("UTC"),
                    Locale.getDefault()
                )
                if (isCurrentTimeReached(currentTime, scheduleStartTime) && !isScheduleOpened) {
                    //openSchedule or openClassify dialog
                    var isWorkManagerStart = false
                    // Partner branding only resets the classify dialog by closing and reopening
                    // it; every other branding goes to attendance work.
                    if(JalsaNoMain.getInstance() != null && BrandingManager.getBranding() is Partner) {
                        JalsaNoMain.getInstance().closeClassifyIconDialog()
                        JalsaNoMain.getInstance().openClassifyIconDialog(true)
                    }else {
                        val endAttendanceWorkRequest = OneTimeWorkRequest.Builder(EndAttendanceWorker::class.java)
                            .setConstraints(
                                WorkManagerUtils.getNetworkConstraint()
                            ).addTag(TAG_END_ATTENDANCE)
                            .build()
                        val startAttendanceWorkRequest = OneTimeWorkRequest.Builder(StartAttendanceWorker::class.java)
                            .setConstraints(
                                WorkManagerUtils.getNetworkConstraint()
                            ).addTag(TAG_START_ATTENDANCE)
                            .build()
                        // When an attendance id is still held and no schedule is recording, end
                        // attendance runs first and start attendance is chained to run after it
                        // succeeds.
                        if (MTService.myRecordingAttendanceId != null && !MTService.myRecordingAttendanceId!!.isEmpty() && !MTService.isRecordingScheduleOn) {
                            //end attendance
                            WorkManager.getInstance(JalsaNoApplication.getAppContext())
                                .beginWith(endAttendanceWorkRequest).then(startAttendanceWorkRequest).enqueue()
                            isWorkManagerStart = true
                        }
                        // Otherwise start attendance is enqueued alone, but only while no
                        // recording schedule is on; if one is on, nothing is enqueued.
                        if (!MTService.isRecordingScheduleOn && !isWorkManagerStart) {
                            WorkManager.getInstance(JalsaNoApplication.getAppContext())
                                .enqueue(startAttendanceWorkRequest)
                        }
                    }
                    isScheduleOpened = true
                    // No repost happens on this branch, so the opening loop ends here and the
                    // closing loop takes over on the same handler.
                    RecordingScheduleChecker().closeAtEndTime(endTime)
                }else {
                    handler?.postDelayed(this, CHECK_INTERVAL)
                }
            }
        }

        handler?.post(runnable)
    }

    /**
     * Does not create a handler; called with none set, handler?.post does nothing and no closing
     * poll starts.
     */
    fun closeAtEndTime(scheduleEndTime: String)
    {
        val runnable = object : Runnable {
            override fun run() {
                val currentTime = DateUtil.getFormattedDateString(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    System.currentTimeMillis(),
                    TimeZone.getTimeZone("UTC"),
                    Locale.getDefault()
                )
                if (isCurrentTimeReached(currentTime, scheduleEndTime) && !isScheduleClosed) {
                     //call closeSchedule or closeClassifyIcon dialog
                    if(JalsaNoMain.getInstance() != null && BrandingManager.getBranding() is Partner) {
                        JalsaNoMain.getInstance().closeClassifyIconDialog()
                    }else {
                        // End attendance is enqueued only when an attendance id is held; otherwise
                        // closing just sets the flag and stops the handler.
                        if (MTService.myRecordingAttendanceId != null && MTService.myRecordingAttendanceId!!.isNotEmpty()) {
                            //end attendance work manager
                            val endAttendanceWorkRequest = OneTimeWorkRequest.Builder(EndAttendanceWorker::class.java)
                                .setConstraints(
                                    WorkManagerUtils.getNetworkConstraint()
                                ).addTag(TAG_END_ATTENDANCE)
                                .build()
                            WorkManager.getInstance(JalsaNoApplication.getAppContext())
                                .enqueue(endAttendanceWorkRequest)
                        }
                    }
                    isScheduleClosed = true
                    // Clears the shared handler, ending every poll any instance had pending.
                    stopHandlerWork()
                }else {
                    handler?.postDelayed(this, CHECK_INTERVAL)
                }
            }
        }

        handler?.post(runnable)
    }

    /**
     * True when the current instant is at or after the scheduled one, e.g. 10:00:01 against
     * 10:00:00, or both equal; a parse failure is logged and gives false, so the caller keeps
     * polling.
     */
    private fun isCurrentTimeReached(currentTime: String, scheduleTime: String): Boolean {
         try{
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val current = dateFormat.parse(currentTime)
            val scheduleDate = dateFormat.parse(scheduleTime)
             Log.v("PTT","SocketIOHandler Handler isCurrentTimeReached: Current Time: $currentTime, Scheduled Time: ${scheduleTime}")
            if(current!=null&&scheduleDate!=null) {
                return current.after(scheduleDate)||current == scheduleDate
            }
        }catch (e: Exception) {
            Log.e("PTT", "Exception: " + e.message, e)
        }
        return false
    }
}
