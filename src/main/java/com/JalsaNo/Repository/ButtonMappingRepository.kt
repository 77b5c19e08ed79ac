/*
 * Singleton repository that passes button mapping reads and writes straight through to
 * ButtonMappingDao, with no caching or extra logic. Which rows count as enabled, keycode-only or
 * media-control is decided by the DAO queries.
 */
package com.JalsaNo.Repository

import androidx.lifecycle.LiveData
import com.JalsaNo.DB.button_mapping.dao.ButtonMappingDao
import com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ButtonMappingRepository @Inject constructor(
    private val buttonMappingDao: ButtonMappingDao
) {
    
    suspend fun addMapping(mapping: ButtonMappingEntity): Long = buttonMappingDao.insert(mapping)

    suspend fun getAllMappings(): List<ButtonMappingEntity> = buttonMappingDao.getAll()
    
    /**
     * This is the only non-suspending method: it returns LiveData, so observers receive updates
     * instead of calling getAllMappings again.
     */
    fun getAllMappingsLive(): LiveData<List<ButtonMappingEntity>> = buttonMappingDao.getAllLive()
    
    suspend fun getEnabledMappings(): List<ButtonMappingEntity> = buttonMappingDao.getEnabledMappings()

    suspend fun getEnabledKeycodeOnlyMappings(): List<ButtonMappingEntity> = buttonMappingDao.getEnabledKeycodeOnlyMappings()

    suspend fun getEnabledMediaControlMappings(): List<ButtonMappingEntity> = buttonMappingDao.getEnabledMediaControlMappings()
    
    suspend fun getMappingById(id: Long): ButtonMappingEntity? = buttonMappingDao.getMappingById(id)
    
    suspend fun getMappingByKeyCode(keyCode: Int): ButtonMappingEntity? = buttonMappingDao.getMappingByKeyCode(keyCode)
    
    suspend fun updateMapping(mapping: ButtonMappingEntity): Int = buttonMappingDao.update(mapping)
    
    suspend fun deleteMapping(mapping: ButtonMappingEntity) = buttonMappingDao.delete(mapping)
    
    suspend fun deleteById(id: Long) = buttonMappingDao.deleteById(id)
    
    suspend fun updateEnabledState(id: Long, enabled: Boolean) = buttonMappingDao.updateEnabledState(id, enabled)
    
    suspend fun deleteAll() = buttonMappingDao.deleteAll()
    
    suspend fun getCount(): Int = buttonMappingDao.getCount()
    
    /**
     * Answers the keycode question without returning the entity, unlike getMappingByKeyCode.
     */
    suspend fun isKeyCodeMapped(keyCode: Int): Boolean = buttonMappingDao.isKeyCodeMapped(keyCode)
    
    suspend fun deleteByKeyCode(keyCode: Int) = buttonMappingDao.deleteByKeyCode(keyCode)
}
