/*
 * Implements the attachment repository over Room DAOs and WorkManager requests. A download builds
 * a file-download work request, stores its id on the entity, saves the entity and enqueues the
 * request as unique work. An open acknowledgement first saves the new open flag, then builds a
 * sync request. It stores an EventSyncEntity carrying that request's id, and only after that
 * insert hands the request to the inherited addWorkRequestToQueue.
 */
package com.JalsaNo.Repository.attachment

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

import com.JalsaNo.DB.ptt_new.dao.AttachmentsDao
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao
import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.DB.ptt_new.entity.AttachmentsEntity
import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.sync.WFMFileDownloadService
import com.JalsaNo.sync.WfmSyncService
import com.JalsaNo.truetime.TimerTTClient

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentRepositoryImpl @Inject constructor(
    val application: Application,
    val missionDao: MissionDao,
    val reportDao: ReportDao,
    val attachmentsDao: AttachmentsDao,
    val eventSyncDao: EventSyncDao,
    val sharedPreferences : SharedPreferences,
    val timerTTClient: TimerTTClient
) : AttachmentRepository(
    application = application,
    missionDao = missionDao,
    attachmentsDao = attachmentsDao,
    reportDao = reportDao
) {
    override fun downloadFile(attachmentsEntity: AttachmentsEntity) {
        val syncRequest = WFMFileDownloadService.generateRequest(
            WFMFileDownloadService.DownloadAction.DOWNLOAD_ATTACHMENT_FILE,
            attachmentsEntity.mediaID,
            attachmentsEntity.missionId
        )
        // The request id is written onto the entity before it is saved, linking the attachment row
        // to this download's work.
        attachmentsEntity.mediaSyncId = syncRequest.id
        // The save is launched asynchronously, so it may still be running when the work is
        // enqueued below.
        upDateAttachmentEntity(attachmentsEntity)
        // Unique work is named by mediaName with REPLACE, so calling again while a same-named
        // download is still pending or running replaces it with this request.
        WorkManager.getInstance(JalsaNoApplication.instance)
            .enqueueUniqueWork(
                attachmentsEntity.mediaName,
                ExistingWorkPolicy.REPLACE,
                syncRequest
            )
    }

    override fun getAttachedFilesLiveData(missionId: Long?): LiveData<List<AttachmentsEntity>> {
        // missionId may be null and is passed to the DAO query unchanged.
        return attachmentsDao.getFilesLiveData( missionId = missionId)
    }

    override fun upDateAttachmentEntity(attachmentsEntity: AttachmentsEntity) {
        // Runs in the application's coroutine on the IO dispatcher, so callers return before the
        // row is written.
        JalsaNoApplication.instance.launchCoroutine(Dispatchers.IO) {
            attachmentsDao.update(attachmentsEntity)
        }
    }

    override suspend fun updateMediaOpenAck(attachmentsEntity: AttachmentsEntity, shiftId: Long, isOpen: Boolean) {
        // The caller's entity is changed in place before it is saved.
        attachmentsEntity.isMediaOpen = isOpen
        withContext(Dispatchers.IO) {
            attachmentsDao.update(attachmentsEntity)
        }

        // isMediaOpen is read back from the entity, so it equals isOpen. missionId is sent in its
        // string form, so 42 becomes "42".
        val openMediaWorkRequest = WfmSyncService.generateRequest(action = WfmSyncService.Action.MEDIA_OPEN, mediaId = attachmentsEntity.mediaID, isMediaOpen = attachmentsEntity.isMediaOpen, missionId = attachmentsEntity.missionId.toString())

        // createdDate is formatted in UTC from timerTTClient's time. If the preference keys are
        // missing, userId falls back to "" and iprsUserId to 0.
        val eventSyncEntity = EventSyncEntity(
            type = UserEventsType.MEDIA_OPEN, serverId = attachmentsEntity.id.toString(), syncId = openMediaWorkRequest.id,
            localId = attachmentsEntity.missionId, createdDate = DateUtil.getFormattedDateStringUTC( "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timerTTClient.getTimeLong(), Locale.ENGLISH),
            userId = sharedPreferences.getString("wfm_user_id", "") ?: "",
            shiftId = shiftId,
            iprsUserId = sharedPreferences.getLong("wfm_iprs_user_id", 0)
        )

        withContext(Dispatchers.IO) {
            eventSyncDao.insert(eventSyncEntity)
        }
        // The event row is inserted before the request is queued, so the record already exists
        // whenever the work runs.
        addWorkRequestToQueue(openMediaWorkRequest)
    }

}
