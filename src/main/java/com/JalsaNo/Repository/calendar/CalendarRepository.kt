/*
 * Schedules calendar and mission-by-date downloads as WorkManager requests built by
 * WfmCalendarService. It also exposes a shared flow meant for their results. The fetch methods
 * return once the work is enqueued and deliver nothing themselves.
 */
package com.JalsaNo.Repository.calendar

import android.app.Application
import androidx.work.WorkManager
import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.Repository.BaseRepository
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.sync.WfmCalendarService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class CalendarRepository @Inject constructor(
    private val application: Application,
    private val missionDao: MissionDao,
    reportDao: ReportDao,

    ) : BaseRepository(missionDao,reportDao,application){

    /**
     * Replay 0 and no extra buffer: with no active collector an emitted value is dropped, and late
     * collectors never see earlier values.
     */
    val calendarLiveData : MutableSharedFlow<ApolloResponseEnvelope> = MutableSharedFlow(0)

    /**
     * Hands out the same flow typed as read-only SharedFlow.
     */
    fun getCalendarLiveData(): SharedFlow<ApolloResponseEnvelope> = calendarLiveData

    fun fetchCalendarData(fromDate: String, toDate: String) {
        // apply only gives access to applicationContext for WorkManager.
        application.apply {
            val request = WfmCalendarService.generateRequest(
                    WfmCalendarService.Action.CALENDAR_DATA, fromDate, toDate
            )
            WorkManager.getInstance(applicationContext).enqueue(request)
        }
    }

    fun getUserMissionByDate(userMissionDate:String){
        application.apply {
            // Only userMissionDate is named, so the date range parameters fall back to
            // generateRequest's defaults.
            val request = WfmCalendarService.generateRequest(
                    WfmCalendarService.Action.MISSION_DATA, userMissionDate = userMissionDate
            )
            WorkManager.getInstance(applicationContext).enqueue(request)
        }
    }

}
