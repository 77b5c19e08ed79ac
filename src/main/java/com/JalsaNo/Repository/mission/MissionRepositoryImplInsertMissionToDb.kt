/*
 * Stores a copy of a mission as a new PENDING row, but only when its MaxTime is greater than a
 * value the DAO returns for the mission's serverId. The copy keeps the source's fields except
 * status, which is set to PENDING, and three positional values after status, which are reset.
 * Insert failures are logged and not rethrown.
 */
package com.JalsaNo.Repository.mission

import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.logs.Log

class MissionRepositoryImplInsertMissionToDb(private val missionEntity: MissionEntity?, private val repository: MissionRepositoryImpl) {
    suspend operator fun invoke(){
        // A null entity makes the whole call do nothing. Otherwise a new entity is built that
        // passes 0L, 0L and 0 in the three positions after status.
        missionEntity?.let { missionEntity ->
            val newMissionEntity = MissionEntity(
                missionEntity.text,
                missionEntity.serverTemplateId,
                missionEntity.type,
                missionEntity.shiftId,
                missionEntity.detailInfo,
                missionEntity.requiredStartTime,
                missionEntity.requiredEndTime,
                missionEntity.requiredGeoCords,
                missionEntity.requiredDuration,
                missionEntity.status,
                0L,
                0L,
                0,
                missionEntity.serverId,
                missionEntity.checkListId,
                missionEntity.geoCords,
                missionEntity.missionStartGeoConstraint,
                missionEntity.missionEndGeoConstraint,
                missionEntity.PR_QRCode,
                missionEntity.NFC,
                missionEntity.priority,
                missionEntity.isDeleted,
                missionEntity.supervisorID,
                missionEntity.locationOutPutDetails,
                missionEntity.category,
                missionEntity.reminderStartTime,
                missionEntity.reminderEndTime,
                missionEntity.reminderEventID,
                missionEntity.PR_QRCodeCollection,
                missionEntity.NFCCollection,
                missionEntity.CreatedAt,
                missionEntity.MinTime,
                missionEntity.MaxTime,
                missionEntity.SerialNumber)

            // A null serverId is looked up as "0". The result is what MaxTime is compared against
            // below.
            val latestTimeMission = repository.missionDao.getCompletedMissionListById(
                missionEntity.serverId ?: "0"
            )

            // The comparison is strict. For example, MaxTime 500 against 400 inserts, but 400
            // against 400 skips the insert silently.
            if (missionEntity.MaxTime > latestTimeMission) { // only insert the mission while it has not reached its max time
                // The copy is always set to PENDING, whatever the source's status was. Only the
                // copy is changed, never the caller's entity.
                newMissionEntity.status = MissionEntityStatus.PENDING
                Log.d("PTT","wfm insertMissionToDb MissionEntity=${newMissionEntity}")
                // Any exception from the insert is logged here and swallowed, so the caller cannot
                // tell whether the row was written.
                try
                {
                    repository.missionDao.insert(newMissionEntity)
                }
                catch (e: Exception)
                {
                    Log.d("PTT","wfm insertMissionToDb exception=${e}")
                }
            }

        }
    }
}
