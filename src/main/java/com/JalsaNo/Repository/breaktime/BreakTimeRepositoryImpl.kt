/*
 * Tracks an employee's breaks within a shift and decides which scheduled break a "start break"
 * request belongs to. Break time is exposed as LiveData built from the break DAO. The BreakInfo
 * lists merge stored break records with scheduled break missions. The start paths compare the
 * current time, taken from timerTTClient and passed through DateUtil.localToUTC, against the
 * missions' required start times, moved onto today's date. Each path then posts a string resource
 * id on breakAlertChannel when the start is early, late or ad hoc, and hands the chosen mission
 * ids to performBreakStartImmediate.
 */
package com.JalsaNo.Repository.breaktime

import android.app.Application
import android.content.SharedPreferences
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.JalsaNo.DB.ptt_new.dao.BreakInfo
import com.JalsaNo.DB.ptt_new.dao.BreakTimeDao
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao
import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.Main.R
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Position.PositionProvider
import com.JalsaNo.Repository.shift.model.GeoCords
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.truetime.TimerTTClient

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext

/**
 * Break logic is layered over the DAOs and the true-time client. The report DAO, mission DAO and
 * application are also passed up to the BreakTimeRepository base.
 */
class BreakTimeRepositoryImpl @Inject constructor(
    val application: Application,
    val breakTimeDao: BreakTimeDao,
    val eventSyncDao: EventSyncDao,
    val missionDao: MissionDao,
    val reportDao: ReportDao,
    val sharedPreferences: SharedPreferences,
    val timerTTClient: TimerTTClient
) : BreakTimeRepository(
    reportDao = reportDao,
    missionDao = missionDao,
    application = application
) {
    /**
     * Created with no capacity argument, so this is a rendezvous channel. Each send suspends the
     * break start coroutine until a collector of getBreakAlertsLiveData takes the value, so alerts
     * must be collected for a break start to finish.
     */
    internal val breakAlertChannel = Channel<Int>()

    /**
     * receiveAsFlow hands each alert to only one collector, even if several collect at once.
     */
    override fun getBreakAlertsLiveData(): Flow<Int> = breakAlertChannel.receiveAsFlow()

    override fun getUserBreakLiveData(shiftId: Long): LiveData<BreakTimeEntity?> {
        return breakTimeDao.getCurrentBreakLiveData(shiftId)
    }

    /**
     * If the DAO reports no total, this shows only the elapsed time of the current break.
     * Otherwise it shows the total plus that elapsed time. The value is computed once per DAO
     * emission and does not tick by itself. Example: a total of 600000 ms and a current break
     * started 120000 ms ago give 720000.
     */
    override fun getTotalBreakTimeLiveData(shiftId: Long): LiveData<Long> {
        return breakTimeDao.getTotalBreakTimeLiveData(shiftId).switchMap { existing->
            if (existing == null){
                breakTimeDao.getCurrentBreakLiveData(shiftId).switchMap {
                    buildElapsedBreakLiveData(existingBreak = it)
                }
            }else{
                breakTimeDao.getCurrentBreakLiveData(shiftId).switchMap {
                    buildTotalBreakLiveData(existing,it)
                }
            }
        }
    }

    /**
     * The result holds stored breaks, plus a placeholder for each scheduled BREAK_START/BREAK_END
     * pair that no stored break references, all sorted by required start time.
     */
    override suspend fun getBreaksInfo(shiftId: Long): List<BreakInfo>
        = withContext(Dispatchers.IO){

            // Get all breaks info
            val dbBreaks = breakTimeDao.getBreaksInfo(shiftId).toMutableList()
            // Holds every start and end mission id already tied to a stored break, so those
            // missions get no placeholder.
            val reportedBreaks = mutableSetOf<Long>()
            dbBreaks.forEach {
                it.startMissionId?.let { id -> reportedBreaks.add(id) }
                it.endMissionId?.let { id -> reportedBreaks.add(id) }
                // A stored time of 0L means "not recorded" and becomes null for callers.
                if (it.startTime == 0L) it.startTime = null
                if (it.endTime == 0L) it.endTime = null
                // An unscheduled (ad hoc) break has no required times, so its actual times stand
                // in and let it sort among scheduled breaks.
                if (it.requiredStartTime == null) it.requiredStartTime = it.startTime
                if (it.requiredEndTime == null) it.requiredEndTime = it.endTime
            }

            // Get BRAKES_START and BREAK_END missions and create a breakinfo for them
            missionDao.getSortedBreakMissionsByShiftWTypeSync(shiftId,
            listOf(MissionActivityType.BREAK_START, MissionActivityType.BREAK_END))
                ?.let { breakMissions ->
                    var currentStart:MissionEntity? = null
                    // The missions are read strictly in pairs: even index is a start, the next odd
                    // index its end. A trailing start with no end produces no entry.
                    breakMissions.forEachIndexed { i, it ->
                        if (i % 2 == 0){
                            currentStart = it
                        }else{
                            // Only the end mission id is looked up to decide whether the pair is
                            // already recorded.
                            if (!reportedBreaks.contains(it.id)){
                                // The placeholder has id 0L and no actual times. The !! on shiftId
                                // and on both required start times throws if the missions lack
                                // them.
                                dbBreaks.add(
                                    BreakInfo(
                                        shiftId = it.shiftId!!,
                                        startMissionId = currentStart!!.id,
                                        endMissionId = it.id,
                                        0L,
                                        startTime = null,
                                        endTime = null,
                                        requiredStartTime = currentStart!!.requiredStartTime!!,
                                        requiredEndTime = it.requiredStartTime!!,
                                        requiredDuration = it.requiredDuration,
                                        breakCategory = it.category
                                    )
                                )
                            }
                        }
                    }
                }

            // sortedBy places entries with a null requiredStartTime before all others.
            return@withContext dbBreaks.sortedBy { it.requiredStartTime }
    }

    /**
     * Here each break is a single mission. The required end is computed from the required start
     * plus the duration, instead of coming from a separate end mission.
     */
    override suspend fun getBreakTypeInfo(shiftId: Long): List<BreakInfo>
        = withContext(Dispatchers.IO) {
        // Stored breaks from getBreaksInfoNew are normalised the same way as in getBreaksInfo,
        // then missions they do not reference are appended.
        val existingBreaks = breakTimeDao.getBreaksInfoNew(shiftId).toMutableList()
        val breakMissionIds = mutableSetOf<Long>()
        existingBreaks.forEach {
            // Only startMissionId is collected, since one mission stands for the whole break.
            it.startMissionId?.let { id -> breakMissionIds.add(id) }
            if (it.startTime == 0L) it.startTime = null
            if (it.endTime == 0L) it.endTime = null

            if (it.requiredStartTime == null) it.requiredStartTime = it.startTime
            // The required end is always overwritten. A missing start or duration is passed to
            // DateUtil.getEndTime as 0.
            it.requiredEndTime =  DateUtil.getEndTime(it.requiredStartTime ?: 0, it.requiredDuration ?: 0)
        }

        missionDao.getAllBreaks(shiftId).forEach{
            val endTime = DateUtil.getEndTime(it.requiredStartTime ?: 0, it.requiredDuration)
            // For an unrecorded mission, its id fills both startMissionId and endMissionId, and
            // its own actual times are carried over.
            if (!breakMissionIds.contains(it.id)) {
                val event = BreakInfo(
                    shiftId = it.shiftId!!,
                    startMissionId = it.id,
                    endMissionId = it.id,
                    0L,
                    startTime = it.startTime,
                    endTime = it.endTime,
                    requiredStartTime = it.requiredStartTime,
                    requiredEndTime = endTime,
                    requiredDuration = it.requiredDuration,
                    breakCategory = it.category
                )
                existingBreaks.add(event)
            }
        }
        // Unlike getBreaksInfo, this list is not sorted: stored breaks come first, then missions
        // in the order getAllBreaks returns them.
        existingBreaks
    }

    /**
     * Applies the same break selection as performBreakStart(shiftId), but to a caller-supplied
     * start/end mission pair.
     */
    override suspend fun performBreakStart(shiftId: Long, breakMissions: Pair<MissionEntity, MissionEntity>?): Unit
        = withContext(Dispatchers.IO) {
        // A null pair does nothing: no alert is sent and no break is started.
        breakMissions?.let {
            val breakStartTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            breakStartTime.timeInMillis = timerTTClient.getTimeLong() //Current time
            val breakStartCheckTime = DateUtil.localToUTC(breakStartTime.timeInMillis) //Adjusted to UTC

            // A copy of the break's instant gets today's year, month and day while keeping its
            // time of day. The difference from the original instant is then the whole-day gap.
            val breakTimeInCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            breakTimeInCal.timeInMillis = it.first.requiredStartTime ?: breakStartCheckTime //BreakTime in UTC
            breakTimeInCal.set(
                breakStartTime.get(Calendar.YEAR), breakStartTime.get(Calendar.MONTH),
                breakStartTime.get(Calendar.DATE)
            ) //Set the day to current day
            // Example: a break stored for the 2nd at 09:00 UTC, with today the 5th, gives
            // 259200000 ms.
            val diffInMilliseconds = breakTimeInCal.timeInMillis - (it.first.requiredStartTime ?: breakStartCheckTime)

            // Day offset between the stored break date and today
            val diffInDays = TimeUnit.DAYS.convert(diffInMilliseconds, TimeUnit.MILLISECONDS)
            // TimeUnit conversion truncates toward zero, so partial days count as 0. A non-zero
            // gap moves every mission's required start by that many days. The entities are changed
            // in place; this method writes nothing back through a DAO.
            if (diffInDays != 0L) {
                //If shift belongs to a different date
               it.toList().forEach{ dbMissions ->
                   val breakTimeCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                   breakTimeCalendar.timeInMillis = timerTTClient.getTimeLong()
                   breakTimeCalendar.timeInMillis = (dbMissions.requiredStartTime ?: breakStartCheckTime)
                   breakTimeCalendar.add(Calendar.DATE, diffInDays.toInt())
                   dbMissions.requiredStartTime = breakTimeCalendar.timeInMillis
               }
           }

            // Even positions remember a start. An odd position pairs with it only if neither
            // mission is COMPLETED. Otherwise the list is cleared, so only pairs after the last
            // completed mission survive.
            val breakPairs =  mutableListOf<Pair<MissionEntity, MissionEntity>>()
            var currentStart:MissionEntity? = null
            it.toList().forEachIndexed{i, it->
                when{
                    i % 2 == 0 -> currentStart = it
                    (currentStart!!.status != MissionEntityStatus.COMPLETED &&
                            it.status != MissionEntityStatus.COMPLETED) -> breakPairs.add(currentStart!! to it)
                    else -> breakPairs.clear()
                }
            }

            when {
                // With no open scheduled pair, the start counts as an ad hoc break with no mission
                // ids.
                breakPairs.isEmpty() -> {
                    breakAlertChannel.send(R.string.adhoc_break_started)
                   performBreakStartImmediate(shiftId, null, null)
                }
                // With one open pair, the break always starts on it. A time before the start's
                // required time raises the "before" alert; a time at or after the end's required
                // time raises the "after" alert. A null required time falls back to now and raises
                // neither.
                breakPairs.size == 1 -> {
                    val (startMission, endMission) = breakPairs[0]
                    when{
                        breakStartCheckTime < (startMission.requiredStartTime ?: breakStartCheckTime)  ->
                        { breakAlertChannel.send(R.string.break_start_before_time) }
                        breakStartCheckTime >= (endMission.requiredStartTime ?: breakStartCheckTime) ->
                        { breakAlertChannel.send(R.string.break_start_after_time) }
                    }
                    performBreakStartImmediate(shiftId, startMission.id, endMission.id)
                }
                else -> {
                    lateinit var firstStart: Date
                    lateinit var firstEnd: Date
                    lateinit var nextStart: Date
                    lateinit var nextEnd:Date
                    var breakToStart = 0
                    for (index in breakPairs.indices){
                        breakToStart = index
                        firstStart = Date(breakPairs[index].first.requiredStartTime!!)
                        firstEnd = Date(breakPairs[index].second.requiredStartTime!!)
                        nextStart = Date(breakPairs[index+1].first.requiredStartTime!!)
                        nextEnd = Date(breakPairs[index+1].second.requiredStartTime!!)

                        if (breakStartCheckTime in firstStart.time..firstEnd.time) {
                            performBreakStartImmediate(shiftId, breakPairs[index].first.id, breakPairs[index].second.id )
                            return@withContext
                        } else if (breakStartCheckTime in nextStart.time..nextEnd.time){
                            performBreakStartImmediate(shiftId, breakPairs[index+1].first.id, breakPairs[index+1].second.id )
                            return@withContext
                        } else if (index + 1 >= breakPairs.size - 1 || breakStartCheckTime <= nextStart.time){
                            // Break to start, break1,break2,current Time,break3,break4
                            break
                        }
                    }
                    when{
                        breakStartCheckTime > nextEnd.time -> {
                            breakAlertChannel.send(R.string.break_start_after_time)
                            breakToStart++
                            performBreakStartImmediate(shiftId, breakPairs[breakToStart].first.id, breakPairs[breakToStart].second.id)
                            return@withContext
                        }
                        breakStartCheckTime < firstStart.time -> {
                            breakAlertChannel.send(R.string.break_start_before_time)
                            breakToStart += 1
                            breakToStart -= 1
                            performBreakStartImmediate(shiftId, breakPairs[breakToStart].first.id, breakPairs[breakToStart].second.id)
                            return@withContext
                        }
                        (breakStartCheckTime - (breakPairs[breakToStart].second.requiredStartTime ?: breakStartCheckTime)) <
                                ((breakPairs[breakToStart+1].first.requiredStartTime ?: breakStartCheckTime) - breakStartCheckTime) -> {
                            // Break to start, break1,break2AA,current Time,break3,break4
                            breakAlertChannel.send(R.string.break_start_after_time)
                            breakToStart += 1
                            breakToStart -= 1
                            performBreakStartImmediate(shiftId, breakPairs[breakToStart].first.id, breakPairs[breakToStart].second.id)
                            return@withContext
                        }
                        else -> {
                            breakAlertChannel.send(R.string.break_start_before_time)
                            breakToStart += 1
                            performBreakStartImmediate(shiftId, breakPairs[breakToStart].first.id, breakPairs[breakToStart].second.id)
                        }
                    }
                }
            }
        }

    }

    override suspend fun performBreakStartNew(shiftId: Long, missionId: Long?): Unit = withContext(Dispatchers.IO) {
        PerformBreakStartNewWork(this@BreakTimeRepositoryImpl, missionId, shiftId).run()
    }

    /**
     * Loads the shift's sorted BREAK_START/BREAK_END missions itself, then follows the same
     * day-shift, pairing and selection rules as the pair-based overload.
     */
    override suspend fun performBreakStart(shiftId: Long): Unit =  withContext(Dispatchers.IO){
        val breakMissions = missionDao
            .getSortedBreakMissionsByShiftWTypeSync(shiftId,
                listOf(MissionActivityType.BREAK_START, MissionActivityType.BREAK_END))
        // No mission list at all is treated like an empty one: an ad hoc break with an alert.
        if(breakMissions==null){
            breakAlertChannel.send(R.string.adhoc_break_started)
            performBreakStartImmediate(shiftId, null, null)
            return@withContext
        }
        when {
            breakMissions.isEmpty() -> {
                breakAlertChannel.send(R.string.adhoc_break_started)
                performBreakStartImmediate(shiftId, null, null)
            }
            else -> {
                val breakStartTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                breakStartTime.timeInMillis = timerTTClient.getTimeLong() //Current time
                val breakStartCheckTime = DateUtil.localToUTC(breakStartTime.timeInMillis) //Adjusted to UTC

                val breakTimeInCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                // Only the first mission's date is used to work out the day gap, and every mission
                // is then shifted by that same gap.
                breakTimeInCal.timeInMillis = breakMissions[0].requiredStartTime ?: breakStartCheckTime //BreakTime in UTC
                breakTimeInCal.set(
                    breakStartTime.get(Calendar.YEAR), breakStartTime.get(Calendar.MONTH),
                    breakStartTime.get(Calendar.DATE)
                ) //Set the day to current day
                val diffInMilliseconds = breakTimeInCal.timeInMillis - (breakMissions[0].requiredStartTime ?: breakStartCheckTime)

                // Day offset between the stored break date and today
                val diffInDays = TimeUnit.DAYS.convert(diffInMilliseconds, TimeUnit.MILLISECONDS)
                if (diffInDays != 0L) {
                    //If shift belongs to a different date
                    breakMissions.forEach{
                        val breakTimeCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                        breakTimeCalendar.timeInMillis = timerTTClient.getTimeLong()
                        breakTimeCalendar.timeInMillis = (it.requiredStartTime ?: breakStartCheckTime)
                        breakTimeCalendar.add(Calendar.DATE, diffInDays.toInt())
                        it.requiredStartTime = breakTimeCalendar.timeInMillis
                    }
                }

                val breakPairs =  mutableListOf<Pair<MissionEntity, MissionEntity>>()
                var currentStart:MissionEntity? = null
                // Example: S1 done, E1 done, S2, E2 clears at E1 and then keeps only (S2,E2).
                breakMissions.forEachIndexed{i, it->
                    when{
                        i % 2 == 0 -> currentStart = it
                        (currentStart!!.status != MissionEntityStatus.COMPLETED &&
                                it.status != MissionEntityStatus.COMPLETED) -> breakPairs.add(currentStart!! to it)
                        else -> breakPairs.clear()
                    }
                }

                when {
                    breakPairs.isEmpty() -> {
                        breakAlertChannel.send(R.string.adhoc_break_started)
                        performBreakStartImmediate(shiftId, null, null)
                    }
                    breakPairs.size == 1 -> {
                        val (startMission, endMission) = breakPairs[0]
                        when{
                            breakStartCheckTime < (startMission.requiredStartTime ?: breakStartCheckTime)  ->
                            { breakAlertChannel.send(R.string.break_start_before_time) }
                            breakStartCheckTime >= (endMission.requiredStartTime ?: breakStartCheckTime) ->
                            { breakAlertChannel.send(R.string.break_start_after_time) }
                        }
                        performBreakStartImmediate(shiftId, startMission.id, endMission.id)
                    }
                    else -> {
                        lateinit var firstStart: Date
                        lateinit var firstEnd: Date
                        lateinit var nextStart: Date
                        lateinit var nextEnd:Date
                        var breakToStart = 0
                        // The loop walks adjacent pairs (index, index+1). It starts a break at
                        // once when now falls inside either window, counting both ends. It stops
                        // when index+1 reaches the last pair or now is not after the next pair's
                        // start, leaving breakToStart at the earlier of the two.
                        for (index in breakPairs.indices){
                            breakToStart = index
                            firstStart = Date(breakPairs[index].first.requiredStartTime!!)
                            firstEnd = Date(breakPairs[index].second.requiredStartTime!!)
                            nextStart = Date(breakPairs[index+1].first.requiredStartTime!!)
                            nextEnd = Date(breakPairs[index+1].second.requiredStartTime!!)

                            // Example with pairs 10:00-10:15, 12:00-12:30 and 15:00-15:15: at
                            // 10:05 the first pair starts directly; at 12:10 the second does.
                            if (breakStartCheckTime in firstStart.time..firstEnd.time) {
                                performBreakStartImmediate(shiftId, breakPairs[index].first.id, breakPairs[index].second.id )
                                return@withContext
                            } else if (breakStartCheckTime in nextStart.time..nextEnd.time){
                                performBreakStartImmediate(shiftId, breakPairs[index+1].first.id, breakPairs[index+1].second.id )
                                return@withContext
                            } else if (index + 1 >= breakPairs.size - 1 || breakStartCheckTime <= nextStart.time){
                                // Break to start, break1,break2,current Time,break3,break4
                                break
                            }
                        }
                        when{
                            // Now is past even the later window, so the later pair starts with a
                            // "late" alert. Example: at 16:00 the loop stops at index 1, and pair
                            // 2 (15:00-15:15) is started.
                            breakStartCheckTime > nextEnd.time -> {
                                breakAlertChannel.send(R.string.break_start_after_time)
                                breakToStart++
                                performBreakStartImmediate(shiftId, breakPairs[breakToStart].first.id, breakPairs[breakToStart].second.id)
                            }
                            // Now is before the earlier window, so the earlier pair starts with an
                            // "early" alert.
                            breakStartCheckTime < firstStart.time -> {
                                breakAlertChannel.send(R.string.break_start_before_time)
                                breakToStart += 1
                                breakToStart -= 1
                                performBreakStartImmediate(shiftId, breakPairs[breakToStart].first.id, breakPairs[breakToStart].second.id)
                            }
                            (breakStartCheckTime - (breakPairs[breakToStart].second.requiredStartTime ?: breakStartCheckTime)) <
                                    ((breakPairs[breakToStart+1].first.requiredStartTime ?: breakStartCheckTime) - breakStartCheckTime) -> {
                                // Break to start, break1,break2AA,current Time,break3,break4
                                breakAlertChannel.send(R.string.break_start_after_time)
                                breakToStart += 1
                                breakToStart -= 1
                                performBreakStartImmediate(shiftId, breakPairs[breakToStart].first.id, breakPairs[breakToStart].second.id)
                            }
                            else -> {
                                // Nearer to the next window. Example: at 11:30 it is 75 min
                                // against 30 min, so pair 1 starts with an "early" alert.
                                breakAlertChannel.send(R.string.break_start_before_time)
                                breakToStart += 1
                                performBreakStartImmediate(shiftId, breakPairs[breakToStart].first.id, breakPairs[breakToStart].second.id)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the break end on the IO dispatcher through performBreakEndImmediate.
     */
    override suspend fun performBreakEnd(
        breakTimeEntity: BreakTimeEntity,
        endTime: Long
    ): Unit = withContext(Dispatchers.IO) {
        performBreakEndImmediate(breakTimeEntity, endTime)
    }

    /**
     * Elapsed time uses the raw timer time, without the localToUTC adjustment used when starting
     * breaks. With no current break, the value is 0.
     */
    private fun buildElapsedBreakLiveData(existingBreak:BreakTimeEntity?): LiveData<Long>{
        return existingBreak?.let {
            MutableLiveData(timerTTClient.getTimeLong().minus(it.startTime))
        } ?: MutableLiveData(0L)
    }

    /**
     * Example: a total of 300000 ms and a break started 60000 ms ago give 360000. With no current
     * break, the total alone is shown.
     */
    private fun buildTotalBreakLiveData(totalBreakTime:Long, existingBreak:BreakTimeEntity?): LiveData<Long>{
        return existingBreak?.let {
            MutableLiveData(totalBreakTime.plus(timerTTClient.getTimeLong().minus(it.startTime)))
        } ?: MutableLiveData(totalBreakTime)
    }

    /**
     * Every start path above ends here. Null ids mean an ad hoc break; otherwise they are the
     * chosen start and end missions. Work runs on the IO dispatcher.
     */
    internal suspend fun performBreakStartImmediate(shiftId: Long, startMissionId:Long?, endMissionId:Long?): Unit = withContext(Dispatchers.IO){
        performBreakStartImmediateWork(shiftId, startMissionId, endMissionId)
    }

    /**
     * Same IO wrapper as performBreakStartImmediate, but it goes to
     * performBreakStartImmediateNewWork.
     */
    internal suspend fun performBreakStartImmediateNew(shiftId: Long, startMissionId:Long?, endMissionId:Long?): Unit = withContext(Dispatchers.IO){
        performBreakStartImmediateNewWork(shiftId, startMissionId, endMissionId)
    }

    /**
     * Both break-end entry points pass the entity and end time through unchanged.
     */
    internal suspend fun performBreakEndImmediate(
        breakTimeEntity: BreakTimeEntity,
        endTime: Long
    ): Unit = withContext(Dispatchers.IO){
        performBreakEndWork(breakTimeEntity, endTime)
    }


    /**
     * Compares the device position with the first required location only; an empty list makes
     * first() throw. Without permissions or an available provider, the coordinates stay at 0.0,
     * 0.0 and the distance is measured from there.
     */
    internal fun checkLocationConstraint(requiredLocation: List<GeoCords>): WfmUserGeoConstraint.LocationConstraint{
        val positionProvider = PositionProvider.getPositionProvider()
        var latitude = 0.0
        var longitude = 0.0
        if (PositionProvider.checkAllLocationPermissions()) {
            if (positionProvider.isProviderAvailable) {
                positionProvider.RetrievePosition()
                // The raw position values are divided by 1E6 to get the degrees that
                // Location.distanceBetween expects.
                longitude = (positionProvider.GetPositionData(positionProvider.GPS_LONGITUDE).toFloat() / 1E6)
                latitude = (positionProvider.GetPositionData(positionProvider.GPS_LATITUDE).toFloat() / 1E6)
            }
        }
        val currentLoc = FloatArray(2)
        var distance = 0.0
        // distanceBetween writes the distance in metres into element 0 of the array.
        Location.distanceBetween(latitude, longitude, requiredLocation.first().lat, requiredLocation.first().long,currentLoc)
        distance = currentLoc[0].toDouble()
        // The 300 m limit counts both ends: 300.0 m is a MATCH, 300.5 m is NOT_MATCH.
        return if (distance > 300.0)
            WfmUserGeoConstraint.LocationConstraint.NOT_MATCH
        else
            WfmUserGeoConstraint.LocationConstraint.MATCH
    }
}
