/*
 * Defines the repository contract for mission attachments: starting a file download, observing a
 * mission's attachments, saving attachment changes and recording that a user opened or closed a
 * file. It builds on BaseRepository using the mission and report DAOs.
 */
package com.JalsaNo.Repository.attachment

import android.app.Application

import androidx.lifecycle.LiveData

import com.JalsaNo.DB.ptt_new.dao.AttachmentsDao
import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.DB.ptt_new.entity.AttachmentsEntity
import com.JalsaNo.Repository.BaseRepository

abstract class AttachmentRepository(
    attachmentsDao: AttachmentsDao,
    reportDao: ReportDao,
    missionDao: MissionDao,
    application: Application
) : BaseRepository(missionDao, reportDao, application) {
    abstract fun downloadFile(attachmentsEntity: AttachmentsEntity)
    abstract fun getAttachedFilesLiveData(missionId: Long?): LiveData<List<AttachmentsEntity>>
    /**
     * Suspends, so callers must run it from a coroutine; shiftId is recorded with the
     * acknowledgement.
     */
    abstract suspend fun updateMediaOpenAck(attachmentsEntity: AttachmentsEntity, shiftId: Long, isOpen: Boolean)
    abstract fun upDateAttachmentEntity(attachmentsEntity: AttachmentsEntity)
}
