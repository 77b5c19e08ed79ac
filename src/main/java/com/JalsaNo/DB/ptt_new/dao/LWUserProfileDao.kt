/*
 * Maintains the LWUserProfile table: deletes or reads every row, and resets userUsedAlarms to 0 on
 * every row with no filter.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.room.Dao
import androidx.room.Query
import com.JalsaNo.DB.ptt_new.entity.LWUserProfileEntity

@Dao
interface LWUserProfileDao:BaseDao<LWUserProfileEntity> {

    @Query("delete from LWUserProfile")
    suspend fun deleteAllProfileData()

    @Query("select *from LWUserProfile")
    suspend fun getAllProfileData(): List<LWUserProfileEntity>

    @Query("update LWUserProfile set userUsedAlarms = 0")
    suspend fun updateUserProfile()

}
