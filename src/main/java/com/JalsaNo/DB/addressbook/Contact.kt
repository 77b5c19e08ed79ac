/*
 * Room entity for one address-book entry: a contact user id under an owning user id, with a name,
 * a numeric state, a contact-user marker and a current call group.
 */
package com.JalsaNo.DB.addressbook

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

//contacts in a user's address book
@Entity(
    tableName = "contact",
    indices = [Index(value = ["address_book_user_id", "contact_user_id"], unique = true)]
)
/**
 * The unique index allows one row per (address_book_user_id, contact_user_id) pair, so REPLACE and
 * upsert writes collide on it; flag only serves the DAO's chunked bulk updates.
 */
data class Contact(
    @PrimaryKey(autoGenerate = true)  @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "address_book_user_id") val addressBookUserId: Long,
    @ColumnInfo(name = "contact_user_id") val contactUserId: Long,
    @ColumnInfo(name = "contact_name") val contactName: String,
    @ColumnInfo(name = "contact_state") val contactState : Int,
    @ColumnInfo(name = "is_contact_user") val isUserContact: Boolean,
    @ColumnInfo(name = "contact_current_call_group_id") val currentCallGroupId: Long,
    @ColumnInfo(name = "bulk_operation_flag", defaultValue = "0") var flag: Boolean = false

)
