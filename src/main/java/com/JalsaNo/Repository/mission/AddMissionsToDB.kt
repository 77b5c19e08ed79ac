/*
 * Stores the missions of a shift, skipping any whose server mission id is already recorded for
 * that shift. For each new mission it writes the checklist and its questions, then the mission row
 * linked to that checklist, then the attachments, and finally a calendar reminder if one is set.
 * The order matters because each step needs the id produced by the step before it. Progress and
 * outcomes go to the callback as plain text messages. At the end, the whole input list is
 * serialized with the repository's Gson and passed to FileLogManager.
 */
package com.JalsaNo.Repository.mission

import com.JalsaNo.DB.ptt_new.entity.AttachmentsEntity
import com.JalsaNo.DB.ptt_new.entity.CheckListEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.QuestionEntity
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Manager.FileLogManager
import com.JalsaNo.Repository.shift.model.ShiftMissions
import com.JalsaNo.logs.Log

import java.util.concurrent.TimeUnit

internal suspend fun addMissionsToDB(
    list: MutableList<ShiftMissions>,
    callback: ((msg: String) -> Unit)?,
    repository: MissionRepositoryImpl,
    shiftId: Long
) {
    Log.d("PTT", "WFM - addMissionsToDB: ${list.size}")
    // Returning early here also means no JSON file is written for an empty list.
    if (list.isEmpty()) {
        callback?.invoke("Missions are empty")
        return
    }


    // map is used only for its side effects and its result is discarded; return@map skips only the
    // current mission, not the rest of the loop.
    list.map {
        callback?.invoke("add Mission to DB : $it")
        val checkListQuestion = it.checklistQuestions

        // A non-null result means this server mission id is already stored for this shift, so
        // calling the function again with the same list adds no duplicate missions.
        val userMissionsId =
            repository.missionDao.getMissionByServerIdShiftId(it.missionId, shiftId)

        if (userMissionsId != null) {
            callback?.invoke("MissionEntity already added")
            return@map Log.d("PTT", "wfm userMission already added in DB")
        }

        // Stays null when the mission has no questions, so the mission row is saved without a
        // checklist.
        var checkListId: Long? = null
        if (!checkListQuestion.isNullOrEmpty()) {

            // As with incidences, the checklist header comes from the first question only, and the
            // stored user id string is parsed with toLong().
            checkListId = repository.checkListDao.insert(
                CheckListEntity(
                    checkListQuestion[0].checklistId,
                    checkListQuestion[0].checkListName,
                    (repository.sharedPreferences.getString("wfm_user_id", "0") ?: "0").toLong(),
                    shiftId,
                    checkListQuestion[0].orderType
                )
            )

            repository.questionsDao.insert(checkListQuestion.map { q ->
                QuestionEntity(
                    q.questionId,
                    checkListId!!,
                    q.questionType,
                    q.questionName,
                    q.isRequired,
                    q.options,
                    q.expectedAns,
                    null,
                    q.serialNumber.toLong()
                )
            }.toList()
            )
        }


        // add Mission entity to db

        val missionEntity =
            MissionEntity(
                text = it.missionName,
                serverTemplateId = it.missionId,
                type = it.activityType,
                shiftId = shiftId,
                detailInfo = it.missionDescription ?: "",
                requiredStartTime = it.startTime?.time,
                // the end time is the start time plus the duration in minutes
                requiredEndTime = it.startTime?.let { start ->
                    val end = start.time + TimeUnit.MINUTES.toMillis(
                        it.duration?.toLong() ?: 0
                    )
                    // For example, a 09:00 start with a duration of 45 gives an end of 09:45,
                    // while a null duration gives an end equal to the start.
                    end
                },
                requiredGeoCords = it.geoCords,
                requiredDuration = it.duration?.toInt() ?: 0,
                missionStartGeoConstraint = WfmUserGeoConstraint.LocationConstraint.N_A,
                missionEndGeoConstraint = WfmUserGeoConstraint.LocationConstraint.N_A,

                priority = it.priority,
                supervisorID = it.supervisorID,
                locationOutPutDetails = it.locationOutPutDetails,
                category = it.breakCategory,
                reminderStartTime = it.startReminderTime,
                reminderEndTime = it.endReminderTime,
                CreatedAt = it.CreatedAt?.time,
                MinTime = it.minTime?.toInt() ?: 1,
                MaxTime = it.maxTime?.toInt() ?: 1,
                SerialNumber = it.serialNumber?.toInt() ?: 0
            ).apply {
                // These fields are assigned after construction; isDeleted is always false for
                // newly added missions, and the values above default to a duration of 0, MinTime
                // and MaxTime of 1, and SerialNumber of 0 when the server sends null.
                this.checkListId = checkListId

                this.PR_QRCode = it.PR_QRCode
                this.NFC = it.NFC
                this.serverId = it.missionId
                this.status = it.status
                this.isDeleted = false

                this.NFCCollection = it.NFCCollection
                this.PR_QRCodeCollection = it.PR_QRCodeCollection
            }


        // add Mission to db
        val missionId = repository.missionDao.insert(missionEntity)

        // add attachments to db
        repository.attachmentsDao.insertOrUpdate(it.attachments.map { attachments ->
            AttachmentsEntity(
                0L,
                missionId,
                attachments.mediaID,
                attachments.mediaType,
                attachments.mediaName,
                "",
            )
        })


        // create reminder in Calendar
        // only if a reminder start time is set
        if (missionEntity.reminderStartTime != null)
            // The reminder is built from the generated mission id, so it can only be created after
            // the mission insert.
            repository.addReminderInCalendar(missionId)


    }

    // This message is sent even when every mission was skipped as already added.
    callback?.invoke("Missions added to db Successfully")

    // The JSON dump covers the whole input list, skipped missions included; any exception is only
    // logged, so a failed dump leaves the stored rows unchanged.
    try {
        val toJson = repository.gson.toJson(list)
        val getCreateJsonFileManager = FileLogManager.getInstance()

        getCreateJsonFileManager.createJsonFileData(toJson)
    } catch (e: Exception) {
        Log.e("PTT", "WFM Exception: ${e.message}", e)
    }


}
