package com.JalsaNo.DB.button_mapping.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity

/**
 * key_code has a unique index, so insert() with an already mapped keyCode is skipped and returns
 * -1 rather than replacing the row. isKeyCodeMapped() also counts disabled rows. The getEnabled
 * queries have no ORDER BY, unlike getAll(). For enabled rows, the keycode-only and media-control
 * queries split them by is_media_control with no overlap. update() and delete() match on id, so an
 * entity still carrying the default id 0 matches no row, and update() returns 0.
 */
@Dao
interface ButtonMappingDao {

    /**
     * Get all button mappings ordered by creation date, newest first.
     */
    @Query("SELECT * FROM button_mappings ORDER BY created_at DESC")
    fun getAllLive(): LiveData<List<ButtonMappingEntity>>

    /**
     * Get all button mappings ordered by creation date, newest first.
     */
    @Query("SELECT * FROM button_mappings ORDER BY created_at DESC")
    suspend fun getAll(): List<ButtonMappingEntity>

    /**
     * Get enabled button mappings only.
     */
    @Query("SELECT * FROM button_mappings WHERE is_enabled = 1")
    suspend fun getEnabledMappings(): List<ButtonMappingEntity>

    /**
     * Get enabled KEYCODE-ONLY mappings.
     * Media control mappings are excluded.
     */
    @Query("SELECT * FROM button_mappings WHERE is_media_control = 0 AND is_enabled = 1")
    suspend fun getEnabledKeycodeOnlyMappings(): List<ButtonMappingEntity>

    /**
     * Get enabled MEDIA CONTROL mappings.
     */
    @Query("SELECT * FROM button_mappings WHERE is_media_control = 1 AND is_enabled = 1")
    suspend fun getEnabledMediaControlMappings(): List<ButtonMappingEntity>

    /**
     * Check if a key code is already mapped.
     */
    @Query("SELECT COUNT(*) > 0 FROM button_mappings WHERE key_code = :keyCode")
    suspend fun isKeyCodeMapped(keyCode: Int): Boolean

    /**
     * Get a single mapping by key code.
     */
    @Query("SELECT * FROM button_mappings WHERE key_code = :keyCode LIMIT 1")
    suspend fun getMappingByKeyCode(keyCode: Int): ButtonMappingEntity?

    /**
     * Get mapping by ID.
     */
    @Query("SELECT * FROM button_mappings WHERE id = :id LIMIT 1")
    suspend fun getMappingById(id: Long): ButtonMappingEntity?

    /**
     * Insert a new button mapping.
     * Uses IGNORE strategy: a conflicting insert is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(mapping: ButtonMappingEntity): Long

    /**
     * Update an existing mapping.
     */
    @Update
    suspend fun update(mapping: ButtonMappingEntity): Int

    /**
     * Delete a mapping.
     */
    @Delete
    suspend fun delete(mapping: ButtonMappingEntity)

    /**
     * Delete all mappings.
     */
    @Query("DELETE FROM button_mappings")
    suspend fun deleteAll()

    /**
     * Delete a mapping by ID.
     */
    @Query("DELETE FROM button_mappings WHERE id = :id")
    suspend fun deleteById(id: Long)

    /**
     * Delete a mapping by key code.
     */
    @Query("DELETE FROM button_mappings WHERE key_code = :keyCode")
    suspend fun deleteByKeyCode(keyCode: Int)

    /**
     * Update enabled state for a mapping.
     */
    @Query("UPDATE button_mappings SET is_enabled = :enabled WHERE id = :id")
    suspend fun updateEnabledState(id: Long, enabled: Boolean)

    /**
     * Get count of all mappings.
     */
    @Query("SELECT COUNT(*) FROM button_mappings")
    suspend fun getCount(): Int
}
