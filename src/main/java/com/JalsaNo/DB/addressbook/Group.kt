/*
 * Room entity for a group in a user's address book, holding its group id, name, numeric type and
 * three boolean settings.
 */
package com.JalsaNo.DB.addressbook

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "group",
    indices = [Index(value = ["address_book_user_id", "group_id"], unique = true)]
)
data class Group(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "address_book_user_id") val addressBookUserId: Long,
    @ColumnInfo(name = "group_id") val groupId: Long,
    @ColumnInfo(name = "name") val name : String,
    @ColumnInfo(name = "type") val type: Int,
    @ColumnInfo(name = "is_affiliated") val isAffiliated: Boolean,
    @ColumnInfo(name = "is_muted") val isMuted : Boolean,
    @ColumnInfo(name = "is_large") val isLarge : Boolean,
    @ColumnInfo(name = "bulk_operation_flag", defaultValue = "0") var flag: Boolean = false
)
