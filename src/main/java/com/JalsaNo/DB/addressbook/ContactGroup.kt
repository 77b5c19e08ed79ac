/*
 * Room entity linking one contact id to one group id under an owning user, with a flag column for
 * chunked bulk work.
 */
package com.JalsaNo.DB.addressbook

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

//maps contacts to groups
@Entity(
    tableName = "contact_group",
    indices = [Index(value = ["address_book_user_id", "group_id", "contact_id"], unique = true)]
)
/**
 * The unique (address_book_user_id, group_id, contact_id) index permits each membership only once
 * per user.
 */
data class ContactGroup(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "address_book_user_id") val addressBookUserId: Long,
    @ColumnInfo(name = "group_id") val groupId: Long,
    @ColumnInfo(name = "contact_id") val contactId: Long,
    @ColumnInfo(name = "bulk_operation_flag", defaultValue = "0") var flag: Boolean = false
)
