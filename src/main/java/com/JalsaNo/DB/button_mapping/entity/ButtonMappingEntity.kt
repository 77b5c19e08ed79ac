package com.JalsaNo.DB.button_mapping.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * ButtonMappingEntity - Represents a physical button mapping
 * 
 * Design notes:
 * - keyCode is unique (one button can only have one mapping)
 */
@Entity(
    tableName = "button_mappings",
    indices = [Index(value = ["key_code"], unique = true)]
)
/**
 * One row per keyCode, enforced by the unique index. Leave id as 0 for new rows so Room assigns
 * it. createdAt defaults to the time the object is built, not when it is inserted, and is the sort
 * key for getAll().
 */
data class ButtonMappingEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0,

    /**
     * Identifier for the button (KeyEvent constant or custom OEM code).
     * 
     * - Positive numbers: Standard Android KeyEvent.KEYCODE_*
     * - Negative numbers: Custom OEM codes
     */
    @ColumnInfo(name = "key_code")
    val keyCode: Int,

    /**
     * Human-readable button name for display in UI.
     */
    @ColumnInfo(name = "key_name")
    val keyName: String,

    /**
     * Whether this is a media control mapping.
     */
    @ColumnInfo(name = "is_media_control")
    val isMediaControl: Boolean = false,

    /**
     * Optional background capability declaration.
     * Default false.
     */
    @ColumnInfo(name = "background_capable")
    val backgroundCapable: Boolean = false,

    /**
     * Creation timestamp.
     */
    @ColumnInfo(name = "created_at")
    val createdAt: Long = System.currentTimeMillis(),

    /**
     * Whether this mapping is enabled (can be toggled on/off).
     */
    @ColumnInfo(name = "is_enabled")
    val isEnabled: Boolean = true,

    /**
     * Optional action name for OEM button remapping.
     */
    @ColumnInfo(name = "oem_action")
    val oemAction: String? = null
) {
    /**
     * Check if this mapping is for an OEM-specific button.
     * OEM buttons have negative keyCode or oemAction is not null.
     */
    fun isOemButton(): Boolean {
        // True if either condition holds, so a positive keyCode with a non-null oemAction still
        // counts as OEM.
        return keyCode < 0 || oemAction != null
    }
}
