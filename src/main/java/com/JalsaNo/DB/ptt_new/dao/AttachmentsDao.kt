/*
 * Reads attachment rows that belong to one mission, either as a one-off list or as LiveData, and
 * finds a single attachment by its id or media id within that mission. Inserts, updates and
 * deletes come from BaseDao.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.JalsaNo.DB.ptt_new.entity.AttachmentsEntity

@Dao
interface AttachmentsDao: BaseDao<AttachmentsEntity> {
	/**
	 * Room re-runs this query and emits a new list each time the Attachments table changes; a null
	 * missionId matches no rows, since `= NULL` is never true in SQL.
	 */
	@Query("select *from Attachments where MissionId = :missionId")
	fun getFilesLiveData(missionId: Long?): LiveData<List<AttachmentsEntity>>

	@Query("select *from Attachments where MissionId = :missionId")
	fun getFiles(missionId: Long?): List<AttachmentsEntity>

	/**
	 * Returns null when no row matches both the id and the mission.
	 */
	@Query("select *from Attachments where id = :aId and MissionId = :missionID")
	fun getAttachmentById(aId: Long,missionID: Long): AttachmentsEntity?

	@Query("select *from Attachments where MediaID = :mediaID and MissionId = :missionID")
	fun getAttachmentByMediaId(mediaID: String,missionID: Long): AttachmentsEntity?
}
