/*
 * Syncs a server-sent list of shift missions into the local database for one shift.
 * updateShiftDataBody walks the list in order. Deleted missions that already exist locally go to
 * deleteMissionDataFromDB. Every other mission first has its checklist and questions upserted,
 * then is built as a MissionEntity that keeps the local row's id, status and start/end times, and
 * is updated or inserted along with its attachments. Progress is reported as plain strings through
 * the caller's callback, and logAndInvokeDeleteResult sends delete messages to both the log and
 * that callback.
 */
package com.JalsaNo.Repository.mission

import com.JalsaNo.DB.ptt_new.entity.CheckListEntity
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.QuestionEntity
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Repository.shift.model.ChecklistQuestions
import com.JalsaNo.Repository.shift.model.ShiftMissions
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log

private fun logAndInvokeDeleteResult(
    progressCallback: (String) -> Unit,
    msg: String
) {
    Log.d("PTT", "WFM - deleteMissionFromDB: $msg")
    progressCallback(msg)
}

internal suspend fun MissionRepositoryImpl.updateShiftDataBody(
    userMissionsList: List<ShiftMissions>,
    progressCallback: (String) -> Unit,
    shiftId: Long
) {
    Log.d("PTT", "WFM - updateShiftData: ${userMissionsList.size}")

    // An empty list returns before any database read, so the open shift is never fetched and no
    // success message is sent.
    if (userMissionsList.isEmpty()) {
        progressCallback("Missions are empty")
        return
    }

    // Shared across loop iterations; each non-deleted mission sets it to its new checklist id or
    // back to null, so a mission without questions never inherits the previous mission's
    // checklist.
    var checklistId: Long? = null
    // Read once before the loop and used only when a START_SHIFT mission is newly inserted.
    val currentShift = shiftDao.getCurrentlyOpenedShiftSync()

    try {
        userMissionsList.forEach { userMission: ShiftMissions ->
            val missionSynEntity = missionDao.getAllMissionByServerId(userMission.missionId)

            // A deleted mission with no local row falls through to the else branch and is inserted
            // with isDeleted = true.
            if (userMission.isDeleted && missionSynEntity != null) {
                // If the local row has a null serverId, nothing is deleted and no message is
                // reported.
                missionSynEntity.serverId?.let { serverId ->
                    deleteMissionDataFromDB(
                        shiftId = shiftId,
                        missionsId = serverId,
                        isMissionDeleteFromDB = false,
                        { msg -> logAndInvokeDeleteResult(progressCallback, msg) }
                    )
                }
            } else {
                Log.d("PTT", "WFM - updateMissionsToDB missionSynEntity: $missionSynEntity  userMission $userMission")
                val checkListQuestions = userMission.checklistQuestions
                if (!checkListQuestions.isNullOrEmpty()) {
                    // The checklist's id, name and order type come from the first question only. A
                    // non-numeric stored user id makes toLong throw, which the outer catch turns
                    // into stopping all remaining missions.
                    val checkList = CheckListEntity(
                        checkListQuestions[0].checklistId,
                        checkListQuestions[0].checkListName,
                        userId = (sharedPreferences.getString("wfm_user_id", "0") ?: "0").toLong(),
                        shiftId = shiftId,
                        orderType = checkListQuestions[0].orderType
                    )
                    // The returned id becomes the foreign key on every QuestionEntity below and on
                    // the mission's checkListId.
                    checklistId = checkListDao.insertOrUpdate(checkList)
                    val questionsList = checkListQuestions.map { questionsData: ChecklistQuestions ->
                        QuestionEntity(
                            questionsData.questionId,
                            checklistId!!,
                            questionsData.questionType,
                            questionsData.questionName,
                            questionsData.isRequired,
                            questionsData.options,
                            questionsData.expectedAns,
                            null,
                            questionsData.serialNumber.toLong()
                        )
                    }.toList()
                    questionsDao.insertOrUpdate(questionsList)
                } else {
                    checklistId = null
                }

                // With a start time of T and duration D, the required end time is
                // DateUtil.getEndTime(T, D), with D taken as 0 when missing. With no start time,
                // both required times are null. MinTime and MaxTime default to 1 and SerialNumber
                // defaults to 0.
                val missionEntity = MissionEntity(
                    text = userMission.missionName,
                    serverTemplateId = userMission.missionId,
                    detailInfo = userMission.missionDescription ?: "",
                    requiredStartTime = userMission.startTime?.time,
                    requiredEndTime = userMission.startTime?.let { DateUtil.getEndTime(it.time, userMission.duration ?: 0) },
                    type = userMission.activityType,
                    status = missionSynEntity?.status ?: MissionEntityStatus.PENDING,
                    requiredGeoCords = userMission.geoCords,
                    requiredDuration = userMission.duration ?: 0,
                    missionStartGeoConstraint = WfmUserGeoConstraint.LocationConstraint.N_A,
                    missionEndGeoConstraint = WfmUserGeoConstraint.LocationConstraint.N_A,
                    isDeleted = userMission.isDeleted,
                    serverId = userMission.missionId,
                    shiftId = shiftId,
                    PR_QRCode = userMission.PR_QRCode,
                    NFC = userMission.NFC,
                    priority = userMission.priority,
                    startTime = missionSynEntity?.startTime ?: 0,
                    CreatedAt = userMission.CreatedAt?.time,
                    PR_QRCodeCollection = userMission.PR_QRCodeCollection,
                    NFCCollection = userMission.NFCCollection,
                    checkListId = checklistId,
                    supervisorID = userMission.supervisorID,
                    category = userMission.breakCategory,
                    locationOutPutDetails = userMission.locationOutPutDetails,
                    reminderStartTime = userMission.startReminderTime,
                    reminderEndTime = userMission.endReminderTime,
                    MinTime = userMission.minTime ?: 1,
                    MaxTime = userMission.maxTime ?: 1,
                    SerialNumber = userMission.serialNumber ?: 0
                ).apply {
                    // New missions get id 0. Existing ones reuse the local id so that update
                    // targets the same row, and endTime is carried over like status and startTime
                    // so server refreshes keep locally recorded progress.
                    id = missionSynEntity?.id ?: 0
                    endTime = missionSynEntity?.endTime ?: 0
                }

                if (missionSynEntity != null) {
                    missionDao.update(missionEntity)
                    // Attachments are keyed by the local row id; for new missions the id comes
                    // from insert's return value instead.
                    insertOrUpdateAttachmentList(missionEntity.id.toLong(), userMission)
                    progressCallback("updateShiftData : mission Updated : $missionEntity")
                } else {
                    insertOrUpdateAttachmentList(missionDao.insert(missionEntity), userMission)
                    if (missionEntity.type == MissionActivityType.START_SHIFT) {
                        // Writes the open shift back unchanged when a START_SHIFT mission is first
                        // inserted; skipped when no shift is open.
                        currentShift?.let { shiftDao.update(it) }
                    }
                    progressCallback("updateShiftData : mission inserted : $missionEntity")
                }
            }
        }
        // Sent only when every mission was processed without an exception.
        progressCallback("updateShiftData : Shift data updated successfully")
    } catch (e: Exception) {
        // Any exception stops the remaining missions. Rows already written stay written, and the
        // callback gets no failure message.
        Log.e("PTT", "Exception: ${e.message}", e)
    }
}
