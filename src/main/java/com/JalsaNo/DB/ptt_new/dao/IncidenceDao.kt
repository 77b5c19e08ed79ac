/*
 * Exposes a shift's incidence rows as LiveData that Room re-queries whenever the Incidences table
 * changes, with writes coming from BaseDao.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.JalsaNo.DB.ptt_new.entity.IncidencesEntity

@Dao
interface IncidenceDao : BaseDao<IncidencesEntity> {
	@Query("Select * from Incidences Where ShiftId = :shiftId")
	fun getDataOfIncidenceLive(shiftId: Long): LiveData<List<IncidencesEntity>>
}
