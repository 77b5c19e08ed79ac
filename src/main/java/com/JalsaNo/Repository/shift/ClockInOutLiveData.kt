/*
 * Keeps a single MissionObject up to date from two repository sources: the selected shift and the
 * list of shift assignments. Each source callback stores its latest value in v2 or v1 and
 * recomputes through setValue. The init block also computes once, so a value exists before either
 * source fires. setValue picks one assignment and copies its name, description, id and its
 * clock-in and clock-out mission details into a new MissionObject.
 */
package com.JalsaNo.Repository.shift

import androidx.lifecycle.MediatorLiveData
import com.JalsaNo.DB.ptt_new.dao.MissionObject
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.Repository.shift.model.ShiftAssignments
import com.JalsaNo.Repository.shift.model.ShiftMissions
import com.JalsaNo.logs.Log

open class ClockInOutLiveData(val repository: ShiftRepository) :
    MediatorLiveData<MissionObject?>() {

    var v1: List<ShiftAssignments>? = null
    var v2: ShiftAssignments? = null

    init {
        addSource(repository.shiftSelectedIdLiveData) {
            v2 = it
            value = setValue()
        }

        addSource(repository.shiftAssignmentsLiveData) {
            // Null entries are dropped so setValue can read each assignment's fields without null
            // checks.
            v1 = it?.filterNotNull()
            value = setValue()
        }

        value = setValue()
    }

    // Builds the clock-in/out mission from the selected shift assignment, or the first one if none matches
    fun setValue(): MissionObject? {
        Log.d("PTT", "wfm getClockInOutObject - sa : $v1")
        v1?.run {
            var result: MissionObject? = null
            if (this.isNotEmpty()) {
                val assignment = v2?.let {
                    this.find { a -> a.shiftId == it.shiftId }
                } ?: this.get(0)

                val title = assignment.shiftName
                val subTitle = assignment.shiftDescription ?: ""
                val id = assignment.shiftId ?: ""
                result = MissionObject(
                    null, title, subTitle, 0L, 0L, 0L, 0L, "", "", id, 0L, null, null, null, 0, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null
                )
                val clockInMission = assignment.missions.find { mission -> mission.activityType == MissionActivityType.CLOCK_IN }
                val clockOutMission = assignment.missions.find { mission -> mission.activityType == MissionActivityType.CLOCK_OUT }

                clockInMission?.run {
                    // Mission details are copied only when both a clock-in and a clock-out mission
                    // exist; otherwise the result keeps its placeholder zeros, empty strings and
                    // nulls.
                    if (clockOutMission != null) {
                        result.missionServerId = this.missionId
                        result.missionRequiredStartTime = this.startTime?.time
                            ?: repository.timerTTClient.getTimeLong()
                        result.missionRequiredEndTime = clockOutMission.startTime?.time
                            ?: repository.timerTTClient.getTimeLong()
                        result.missionRequiredGeoCords = this.geoCords
                        result.missionPrQRCode = this.PR_QRCode
                        result.missionNFC = this.NFC
                        result.missionLocationDetails = this.locationOutPutDetails
                        result.missionNFCCollection = this.NFCCollection.toList()
                        result.missionPR_QRCodeCollection = this.PR_QRCodeCollection.toList()
                    }
                }
            } else {
                Log.w("PTT", "wfm - empty data")
            }
            // Result is non-null whenever v1 is non-empty; a null or empty v1 falls through to
            // return null.
            if (result != null) return result
        }
        Log.w("PTT", "wfm - empty data")
        return null
    }

}
