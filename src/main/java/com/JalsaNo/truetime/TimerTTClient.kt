/*
 * Supplies the current time from TrueTime for the app. Creating the client starts a TrueTime
 * initialization on the IO dispatcher. Each getter starts another initialization if TrueTime is
 * not yet initialized. If reading TrueTime throws, the getters fall back to its offline clock. The
 * jobs list records the initializations still running, so clearExistingJobs can cancel them.
 */
package com.JalsaNo.truetime

import android.app.Application
import com.JalsaNo.truetime.legacy.TrueTime
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public class TimerTTClient @Inject constructor(private val application: Application) {
    /**
     * Guarded by the monitor of this object, and each job removes itself from the list when it
     * finishes or is cancelled.
     */
    private val jobs = mutableListOf<Job>()

    init {
        regenerateClient()
    }

    fun getTimeDate():Date{
        var date: Date
        try {
            // regenerateClient returns without waiting for the job, so this call reads TrueTime
            // before that initialization has finished.
            if (!TrueTime.isInitialized()) {
                regenerateClient()
            }
            date = TrueTime.now()
        } catch (e: Exception) {
            date = TrueTime.Offline()
        }
        return date
    }

    /**
     * Same path as getTimeDate, but it returns epoch milliseconds.
     */
    fun getTimeLong():Long{
        var time: Long
        try {
            if (!TrueTime.isInitialized()) {
                regenerateClient()
            }
            time = TrueTime.now().time
        } catch (e:Exception){
            time = TrueTime.Offline().time
        }
        return time
    }

    /**
     * Differs from getTimeLong only in its fallback, which uses OfflineUp instead of Offline.
     */
    fun getTimeUp():Long{
        var time: Long
        try {
            if (!TrueTime.isInitialized()) {
                regenerateClient()
            }
            time = TrueTime.now().time
        } catch (e:Exception){
            time = TrueTime.OfflineUp().time
        }
        return time
    }

    @Synchronized
    fun regenerateClient(){
        synchronized(this) {
            // Each call creates a fresh scope that no lifecycle owns, so this list is the only way
            // to cancel the work.
            val job = CoroutineScope(Dispatchers.IO).launch {
                try {
                    // System properties ntp.host / ntp.port point it at another server.
                    TrueTime.build()
                        .withNtpHost(System.getProperty("ntp.host", "time.google.com"))
                        .withNtpPort(Integer.getInteger("ntp.port", 123))
                        .withOffline(true)
                        .withSharedPreferencesCache(application.applicationContext)
                        .initialize()
                } catch (ignore: Throwable) {
                    // Initialization failures are ignored; the getters fall back to offline time.
                }
            }
            jobs += job
            // The completion handler also runs on cancellation, so a cancelled job leaves the
            // list.
            job.invokeOnCompletion { synchronized(this) { jobs -= job } }
        }
    }

    /**
     * Cancels the initializations still running, e.g. when the WFM session ends; a getter call
     * starts a new one.
     */
    fun clearExistingJobs() {
        synchronized(this) {
            jobs.forEach { it.cancel() }
            jobs.clear()
        }
    }
}
