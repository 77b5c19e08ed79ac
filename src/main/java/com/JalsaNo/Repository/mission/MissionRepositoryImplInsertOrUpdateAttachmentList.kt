/*
 * Syncs the attachments listed in a ShiftMissions object into the attachments table under one
 * mission id. Each attachment is looked up by its mediaID and that mission id. A missing
 * attachment is inserted and a found one is updated.
 */
package com.JalsaNo.Repository.mission

import com.JalsaNo.DB.ptt_new.entity.AttachmentsEntity
import com.JalsaNo.Repository.shift.model.ShiftMissions

class MissionRepositoryImplInsertOrUpdateAttachmentList(private val missions: ShiftMissions, private val repository: MissionRepositoryImpl, private val missionId: Long) {
    suspend operator fun invoke(){
        missions.attachments.forEach { attachment ->
            val alreadyInsertedAttachments = repository.attachmentsDao.getAttachmentByMediaId(
                mediaID = attachment.mediaID,
                missionID = missionId
            )
            // A new row takes type and name from the incoming attachment and starts with an empty
            // mediaFilePath.
            if (alreadyInsertedAttachments == null) {
                repository.attachmentsDao.insert(
                    AttachmentsEntity(
                        missionId = missionId,
                        mediaID = attachment.mediaID,
                        mediaType = attachment.mediaType,
                        mediaName = attachment.mediaName,
                        mediaFilePath = "")
                    )
            } else {
                // The update is built only from the stored row's own values, so the incoming type
                // and name are not applied and the saved mediaFilePath is kept.
                repository.attachmentsDao.update(
                    AttachmentsEntity(
                        missionId = missionId,
                        mediaID = alreadyInsertedAttachments.mediaID,
                        mediaType = alreadyInsertedAttachments.mediaType,
                        mediaName = alreadyInsertedAttachments.mediaName,
                        mediaFilePath = alreadyInsertedAttachments.mediaFilePath)
                )
            }
        }
    }
}
