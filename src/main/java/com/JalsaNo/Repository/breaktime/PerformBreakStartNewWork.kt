/*
 * Starts a break, tied to the mission found by id or ad hoc when none is found. For a mission, its
 * required start time is moved onto the clock's current date with its time of day kept. That time
 * is compared with now, an alert string resource is sent on the break alert channel, and then the
 * break start call runs.
 */
package com.JalsaNo.Repository.breaktime

import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.Main.R
import com.JalsaNo.Util.DateUtil
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Each call of run() reloads the mission into the field, so it holds the result of the latest
 * lookup.
 */
class PerformBreakStartNewWork(
    private val impl: BreakTimeRepositoryImpl,
    private val missionId: Long?,
    private val breakId: Long
) {

    private var mission: MissionEntity? = null

    suspend fun run() {
        // A null missionId becomes 0L for the lookup, and a null result sends control to the ad
        // hoc branch at the end.
        mission = impl.missionDao.getMissionById(missionId ?: 0L)
        mission?.let { mission ->
            val missionDate: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            missionDate.timeInMillis = impl.timerTTClient.getTimeLong()

            // missionDate keeps the raw clock value, but every comparison below uses
            // currentDateTime, the value after localToUTC.
            val currentDateTime = DateUtil.localToUTC(missionDate.timeInMillis)

            val defaultRequiredCalendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // Takes the required start's time of day and the clock's date. With no required start,
            // the current time is used.
            defaultRequiredCalendar.timeInMillis = mission.requiredStartTime ?: currentDateTime
            defaultRequiredCalendar[Calendar.YEAR] = missionDate[Calendar.YEAR]
            defaultRequiredCalendar[Calendar.MONTH] = missionDate[Calendar.MONTH]
            defaultRequiredCalendar[Calendar.DAY_OF_MONTH] = missionDate[Calendar.DAY_OF_MONTH]

            val diffInMs = defaultRequiredCalendar.timeInMillis - (mission.requiredStartTime ?: currentDateTime)
            // Only date fields changed, so the diff is whole days. For example, 09:00 on day 1
            // with the clock on day 4 gives 3, and a later add of 3 moves the start to day 4 at
            // 09:00.
            val diffInDays = TimeUnit.DAYS.convert(diffInMs, TimeUnit.MILLISECONDS)

            // Shift the required start time onto the current day
            if (diffInDays != 0L) {
                val missionStartCalendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                missionStartCalendar.timeInMillis = impl.timerTTClient.getTimeLong()
                missionStartCalendar.timeInMillis = mission.requiredStartTime ?: currentDateTime
                missionStartCalendar.add(Calendar.DAY_OF_MONTH, diffInDays.toInt())
                mission.requiredStartTime = missionStartCalendar.timeInMillis
            }

            // With no required start, the time is compared with itself and takes the after-time
            // alert.
            if (currentDateTime < (mission.requiredStartTime ?: currentDateTime)) {
                impl.breakAlertChannel.send(R.string.break_start_before_time)
            } else if (currentDateTime >= (mission.requiredStartTime ?: currentDateTime)) {
                impl.breakAlertChannel.send(R.string.break_start_after_time)
            }
            // The mission id is passed for both id arguments.
            impl.performBreakStartImmediateNew(breakId, mission.id, mission.id)
        } ?: kotlin.run {
            impl.breakAlertChannel.send(R.string.adhoc_break_started)
            impl.performBreakStartImmediateNew(breakId, null, null)
        }


    }

}
