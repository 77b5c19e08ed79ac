/*
 * Looks up a single checklist row by its local id or by its ServerId string, with writes inherited
 * from BaseDao.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.room.Dao
import androidx.room.Query
import com.JalsaNo.DB.ptt_new.entity.CheckListEntity

@Dao
interface CheckListDao : BaseDao<CheckListEntity> {
	@Query("select * from CheckLists where id = :id")
	fun getById(id: Long): CheckListEntity

	@Query("select * from CheckLists where ServerId = :serverId")
	fun getChecklistFromServerId(serverId: String): CheckListEntity
}
